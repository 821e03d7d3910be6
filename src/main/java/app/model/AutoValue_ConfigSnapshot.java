/*
 * Implements ConfigSnapshot as an immutable value: eight final properties are set once by the
 * constructor, read through accessors and compared as a group. equals and hashCode both go through
 * properties(), so two snapshots with equal fields are equal and hash alike. The nested Builder
 * takes a snapshot's eight values, and build() makes a fresh snapshot from them without changing
 * the source.
 */
package app.model;

import java.util.Arrays;

/**
 * What the auto-value processor would generate for {@link ConfigSnapshot}: the value class with
 * equality over its properties, and the builder copyWith copies it into. Written by hand because
 * the processor rejects ConfigSnapshot (its builder classes declare no setters and no build()).
 */
final class AutoValue_ConfigSnapshot extends ConfigSnapshot {
    final String locale;
    final int version;
    final String url;
    final String name;
    final String type;
    final String tag;
    final Bundle bundle;
    final Session session;

    AutoValue_ConfigSnapshot(String locale, int version, String url, String name, String type, String tag,
            Bundle bundle, Session session) {
        this.locale = locale;
        this.version = version;
        this.url = url;
        this.name = name;
        this.type = type;
        this.tag = tag;
        this.bundle = bundle;
        this.session = session;
    }

    @Override
    public String locale() {
        return locale;
    }

    @Override
    public int version() {
        return version;
    }

    @Override
    public String url() {
        return url;
    }

    @Override
    public String name() {
        return name;
    }

    @Override
    public String type() {
        return type;
    }

    @Override
    public String tag() {
        return tag;
    }

    @Override
    public Bundle bundle() {
        return bundle;
    }

    @Override
    public Session session() {
        return session;
    }

    /**
     * Packs the fields in a fixed order for equals and hashCode; version is boxed to Integer, and
     * a null field matches only null.
     */
    private Object[] properties() {
        return new Object[]{locale, version, url, name, type, tag, bundle, session};
    }

    @Override
    public boolean equals(Object o) {
        // Only another AutoValue_ConfigSnapshot can match; a different ConfigSnapshot subclass
        // with the same values is not equal.
        return o instanceof AutoValue_ConfigSnapshot && Arrays.equals(properties(), ((AutoValue_ConfigSnapshot) o).properties());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(properties());
    }

    static final class Builder extends ConfigSnapshotBuilder {
        String locale;
        int version;
        String url;
        String name;
        String type;
        String tag;
        Bundle bundle;
        Session session;

        /**
         * Reads every property through the accessors, so any ConfigSnapshot subclass can be the
         * source.
         */
        Builder(ConfigSnapshot source) {
            locale = source.locale();
            version = source.version();
            url = source.url();
            name = source.name();
            type = source.type();
            tag = source.tag();
            bundle = source.bundle();
            session = source.session();
        }

        ConfigSnapshot build() {
            return new AutoValue_ConfigSnapshot(locale, version, url, name, type, tag, bundle, session);
        }
    }
}

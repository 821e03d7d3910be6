package app.util2;

import java.util.Objects;

import app.model.ConfigSnapshot;

/**
 * What the auto-value processor would generate for {@link TypedKey} (the processor cannot run in
 * this build, see app.model.AutoValue_ConfigSnapshot): equality and hash over type and label.
 */
final class AutoValue_TypedKey extends TypedKey {
    private final ConfigSnapshot type;
    private final String label;

    AutoValue_TypedKey(ConfigSnapshot type, String label) {
        this.type = type;
        this.label = label;
    }

    @Override
    public ConfigSnapshot type() {
        return type;
    }

    @Override
    public String label() {
        return label;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TypedKey && Objects.equals(type, ((TypedKey) o).type())
                && Objects.equals(label, ((TypedKey) o).label());
    }

    @Override
    public int hashCode() {
        return Objects.hash(type, label);
    }
}

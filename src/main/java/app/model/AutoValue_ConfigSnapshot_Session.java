/*
 * Implements ConfigSnapshot.Session as an immutable value of eleven properties, with equality and
 * hashing over all of them through one ordered array. toBuilder() hands out a Builder filled with
 * this session's values. setFinished is the only value it lets a caller change, and build()
 * returns a new session, so toBuilder().setFinished(true).build() gives a copy that differs from
 * the original only in finished. The copy shares the same rounds, header, details, stats and token
 * objects, because only references are passed along.
 */
package app.model;

import java.util.Arrays;

/**
 * What the auto-value processor would generate for {@link ConfigSnapshot.Session} (see
 * AutoValue_ConfigSnapshot for why it is written by hand): the value class and its builder.
 */
final class AutoValue_ConfigSnapshot_Session extends ConfigSnapshot.Session {
    final String sessionId;
    /**
     * Boxed, so unlike startTime it may be null; equals and hashCode handle a null here.
     */
    final Long durationMs;
    final long startTime;
    final String sessionTitle;
    final int sessionIndex;
    final boolean finished;
    final ReadOnlyList<Round> rounds;
    final SessionHeader header;
    final SessionDetails details;
    final SessionStats stats;
    final SessionToken token;

    AutoValue_ConfigSnapshot_Session(String sessionId, Long durationMs, long startTime, String sessionTitle,
            int sessionIndex, boolean finished, ReadOnlyList<Round> rounds, SessionHeader header,
            SessionDetails details, SessionStats stats, SessionToken token) {
        this.sessionId = sessionId;
        this.durationMs = durationMs;
        this.startTime = startTime;
        this.sessionTitle = sessionTitle;
        this.sessionIndex = sessionIndex;
        this.finished = finished;
        this.rounds = rounds;
        this.header = header;
        this.details = details;
        this.stats = stats;
        this.token = token;
    }

    @Override
    public String sessionId() {
        return sessionId;
    }

    @Override
    public Long durationMs() {
        return durationMs;
    }

    @Override
    public long startTime() {
        return startTime;
    }

    @Override
    public String sessionTitle() {
        return sessionTitle;
    }

    @Override
    public int sessionIndex() {
        return sessionIndex;
    }

    @Override
    public boolean finished() {
        return finished;
    }

    @Override
    public ReadOnlyList<Round> rounds() {
        return rounds;
    }

    @Override
    public SessionHeader header() {
        return header;
    }

    @Override
    public SessionDetails details() {
        return details;
    }

    @Override
    public SessionStats stats() {
        return stats;
    }

    @Override
    public SessionToken token() {
        return token;
    }

    @Override
    public SessionBuilder toBuilder() {
        return new Builder(this);
    }

    private Object[] properties() {
        // Orders the eleven fields for equals and hashCode; the primitives startTime, sessionIndex
        // and finished are boxed, so e.g. a startTime of 5 matches another session's 5 by value.
        return new Object[]{sessionId, durationMs, startTime, sessionTitle, sessionIndex, finished, rounds, header,
                details, stats, token};
    }

    @Override
    public boolean equals(Object o) {
        // Needs this exact class; another Session subclass with equal values is not equal.
        return o instanceof AutoValue_ConfigSnapshot_Session
                && Arrays.equals(properties(), ((AutoValue_ConfigSnapshot_Session) o).properties());
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(properties());
    }

    static final class Builder extends SessionBuilder {
        String sessionId;
        Long durationMs;
        long startTime;
        String sessionTitle;
        int sessionIndex;
        boolean finished;
        ReadOnlyList<Round> rounds;
        SessionHeader header;
        SessionDetails details;
        SessionStats stats;
        SessionToken token;

        /**
         * Copies every property through the accessors, so a Session of any subclass can fill the
         * builder.
         */
        Builder(ConfigSnapshot.Session source) {
            sessionId = source.sessionId();
            durationMs = source.durationMs();
            startTime = source.startTime();
            sessionTitle = source.sessionTitle();
            sessionIndex = source.sessionIndex();
            finished = source.finished();
            rounds = source.rounds();
            header = source.header();
            details = source.details();
            stats = source.stats();
            token = source.token();
        }

        /**
         * Returns this builder so calls can be chained before build().
         */
        @Override
        public SessionBuilder setFinished(boolean finished) {
            this.finished = finished;
            return this;
        }

        /**
         * Each call makes a new session from the builder's current values; calling it twice gives
         * two equal but separate objects.
         */
        @Override
        public ConfigSnapshot.Session build() {
            return new AutoValue_ConfigSnapshot_Session(sessionId, durationMs, startTime, sessionTitle, sessionIndex,
                    finished, rounds, header, details, stats, token);
        }
    }
}

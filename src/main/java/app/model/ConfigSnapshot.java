/*
 * Nests AutoValue value types for a snapshot: top-level settings, a bundle of typed byte entries,
 * and a session made of rounds whose steps hold grouped items, choices and hints. Each type
 * declares only abstract accessors, and instances come from the AutoValue_ implementation classes.
 * copyWith is the only logic. It copies this snapshot through its implementation builder and swaps
 * in a session whose duration, finished flag and, when a token is given, token are replaced.
 */
package app.model;

import com.google.auto.value.AutoValue;

import java.nio.charset.Charset;

@AutoValue
public abstract class ConfigSnapshot {
    public abstract String locale();
    public abstract int version();
    public abstract String url();
    public abstract String name();
    public abstract String type();
    public abstract String tag();
    /**
     * Holds a name and a read-only list of entries; copyWith carries it over unchanged.
     */
    public abstract Bundle bundle();
    public abstract Session session();

    @AutoValue
    public abstract static class Bundle {
        public abstract String bundleName();
        /**
         * Entries sit in a ReadOnlyList, so mutating calls on it throw
         * UnsupportedOperationException.
         */
        public abstract ReadOnlyList<BundleEntry> entries();

        @AutoValue
        public abstract static class BundleEntry {
            public abstract byte[] data();
            public abstract String mimeType();

            @AutoValue.Builder
            public abstract static class BundleEntryBuilder {
            }
        }
    }

    @AutoValue
    public abstract static class Session {
        public abstract String sessionId();
        /**
         * Boxed, unlike startTime; copyWith stores a primitive long into it, which autoboxes.
         */
        public abstract Long durationMs();
        public abstract long startTime();
        public abstract String sessionTitle();
        public abstract int sessionIndex();
        public abstract boolean finished();
        public abstract ReadOnlyList<Round> rounds();
        public abstract SessionHeader header();
        public abstract SessionDetails details();
        public abstract SessionStats stats();
        /**
         * Replaced by copyWith only when copyWith is given a non-null token; otherwise the copy
         * keeps this one.
         */
        public abstract SessionToken token();
        /**
         * Returns a builder seeded with this session's values, so copyWith can change a few
         * properties and keep the rest.
         */
        public abstract SessionBuilder toBuilder();

        @AutoValue
        public abstract static class SessionHeader {
            public abstract boolean enabled();
            public abstract String options();
            public abstract String title();
            public abstract int count();

            @AutoValue.Builder
            public abstract static class SessionHeaderBuilder {
            }
        }

        @AutoValue
        public abstract static class SessionDetails {
            public abstract String id();
            public abstract String name();
            public abstract String code();
            public abstract String language();
            public abstract String message();
            public abstract String extra();
            public abstract SessionDetailsReset state();

            @AutoValue
            public abstract static class SessionDetailsReset {
                public abstract void reset();
            }
        }

        @AutoValue
        public abstract static class SessionStats {
            public abstract boolean complete();
            public abstract int score();
            public abstract long elapsed();
            public abstract String solution();
            public abstract String explanation();
            public abstract String hint();
            public abstract int correct();
            public abstract int wrong();
            public abstract long totalTime();

            @AutoValue.Builder
            public abstract static class SessionStatsBuilder {
            }
        }

        @AutoValue
        public abstract static class SessionToken {
            public abstract String token();
        }

        @AutoValue
        public abstract static class Round {
            public abstract RoundLabel label();
            public abstract RoundStep step();
            public abstract RoundScore score();
            public abstract String text();
            public abstract long timestamp();

            @AutoValue.Builder
            public abstract static class RoundBuilder {
            }

            @AutoValue
            public abstract static class RoundScore {
                public abstract boolean scored();
                public abstract int points();
                public abstract int attempts();
                public abstract long time();
                public abstract long deadline();
                public abstract Double weight();

                @AutoValue.Builder
                public abstract static class RoundScoreBuilder {
                }
            }

            @AutoValue
            public abstract static class RoundLabel {
                public abstract String text();
            }

            @AutoValue
            public abstract static class RoundStep {
                public abstract int index();
                public abstract RoundStepGroup group();
                public abstract ReadOnlyList<NamedValue> links();
                public abstract Boolean skipped();
                /**
                 * Lets a step be copied with changes, in the same way as Session.toBuilder.
                 */
                public abstract RoundStepBuilder toBuilder();

                @AutoValue.Builder
                public abstract static class RoundStepBuilder {
                }

                @AutoValue
                public abstract static class RoundStepGroup {
                    public abstract RoundStepGroupLabel label();
                    public abstract ReadOnlyList<RoundStepGroupItem> items();
                    public abstract ReadOnlyList<RoundStepGroupChoice> choices();
                    public abstract RoundStepGroupHint hint();

                    @AutoValue.Builder
                    public abstract static class RoundStepGroupBuilder {
                    }

                    @AutoValue
                    public abstract static class RoundStepGroupItem {
                        public abstract long start();
                        public abstract long end();
                        public abstract String startText();
                        public abstract String endText();

                        @AutoValue.Builder
                        public abstract static class RoundStepGroupItemBuilder {
                        }
                    }

                    @AutoValue
                    public abstract static class RoundStepGroupLabel {
                        public abstract long id();
                        public abstract String code();
                        public abstract String title();

                        @AutoValue.Builder
                        public abstract static class RoundStepGroupLabelBuilder {
                        }
                    }

                    @AutoValue
                    public abstract static class RoundStepGroupHint {
                        public abstract int rank();
                        public abstract String tip();
                        public abstract String explanation();
                        /**
                         * Points to another hint of the same type, so hints can form a chain
                         * through parentHint.
                         */
                        public abstract RoundStepGroupHint parentHint();
                        /**
                         * Reuses the option type of RoundStepGroupChoice, so a hint and a choice
                         * hold options of one shape.
                         */
                        public abstract ReadOnlyList<RoundStepGroupChoice.RoundStepGroupChoiceOption> options();

                        @AutoValue.Builder
                        public abstract static class RoundStepGroupHintBuilder {
                        }
                    }

                    @AutoValue
                    public abstract static class RoundStepGroupChoice {
                        public abstract int position();
                        public abstract String prompt();
                        public abstract ReadOnlyList<RoundStepGroupChoiceOption> options();

                        @AutoValue.Builder
                        public abstract static class RoundStepGroupChoiceBuilder {
                        }

                        @AutoValue
                        public abstract static class RoundStepGroupChoiceOption {
                            public abstract long created();
                            public abstract long updated();
                            public abstract String answer();
                            public abstract String note();
                            public abstract int weight();

                            @AutoValue.Builder
                            public abstract static class RoundStepGroupChoiceOptionBuilder {
                            }
                        }
                    }
                }
            }
        }

        /**
         * Declares only build and setFinished; copyWith reaches the duration and token through the
         * implementation builder's fields after a cast.
         */
        @AutoValue.Builder
        public abstract static class SessionBuilder {
            public abstract Session build();

            public abstract SessionBuilder setFinished(boolean x);
        }
    }

    @AutoValue
    public abstract static class NamedValue {
        public abstract String key();
        public abstract String value();
    }

    @AutoValue.Builder
    public abstract static class ConfigSnapshotBuilder {
    }

    /**
     * UTF-8 charset, looked up by name once when the class loads.
     */
    public static final Charset UTF8 = Charset.forName("UTF-8");

    /**
     * Returns a new snapshot equal to this one except in its session. The duration is set to
     * updatedDuration, finished is set to finished, and the token is replaced when token is
     * non-null. For example, copyWith(5000, true, null) keeps the old token and yields a session
     * with durationMs 5000 and finished true. This instance is left as it was.
     */
    public final ConfigSnapshot copyWith(long updatedDuration, boolean finished, String token) {
        // The cast succeeds only when this is an AutoValue_ConfigSnapshot; any other subclass of
        // ConfigSnapshot fails here with ClassCastException.
        AutoValue_ConfigSnapshot current = (AutoValue_ConfigSnapshot) this;
        // The builder starts from every property of this snapshot, so only what is assigned below
        // differs in the result.
        AutoValue_ConfigSnapshot.Builder b = new AutoValue_ConfigSnapshot.Builder(current);
        Session session = current.session;
        // With no session, none of the arguments are used and the copy equals this snapshot.
        if (session != null) {
            Session.SessionBuilder sessionBuilder = session.toBuilder();
            ((AutoValue_ConfigSnapshot_Session.Builder) sessionBuilder).durationMs = updatedDuration;
            sessionBuilder.setFinished(finished);
            // A null token leaves the token that toBuilder copied in place.
            if (token != null) {
                AutoValue_ConfigSnapshot_Session.Builder sessionImplBuilder =
                        (AutoValue_ConfigSnapshot_Session.Builder) sessionBuilder;
                // Wraps the string in a new SessionToken through the implementation constructor,
                // which takes the token as its one property.
                sessionImplBuilder.token = new AutoValue_ConfigSnapshot_Session_SessionToken(token);
                sessionImplBuilder.build();
            }
            // The rebuilt session replaces the copied one in the outer builder before the snapshot
            // is built.
            b.session = sessionBuilder.build();
        }
        return b.build();
    }
}

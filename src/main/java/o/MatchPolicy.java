/*
 * Holds the mode of a supertype walk. Neither MatchPolicy nor Mode can be built from outside, so
 * outside code reaches a Mode only through Mode.Companion.DEFAULT.
 */
package o;

/** How a type match walks supertypes. */
public final class MatchPolicy {
    private MatchPolicy() {
    }

    /** Which bound of a flexible supertype is walked; DEFAULT takes the lower one. */
    public static final class Mode {
        public static final Companion Companion = new Companion();

        private Mode() {
        }

        public static final class Companion {
            public final Mode DEFAULT = new Mode();

            private Companion() {
            }
        }
    }
}

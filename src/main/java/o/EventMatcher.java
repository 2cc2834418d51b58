/*
 * Holds its single check on a static Companion instance, called as EventMatcher.Companion.matches,
 * because the class itself has only a private constructor and no other members.
 */
package o;

/** Tells whether a simple type has a supertype that is not nullable, so that it is a subtype of Any. */
public final class EventMatcher {
    public static final Companion Companion = new Companion();

    private EventMatcher() {
    }

    public static final class Companion {
        private Companion() {
        }

        /**
         * The model's simple types are class types with no further supertypes to walk, so a type
         * matches when it is not marked nullable.
         */
        public boolean matches(MatchOptions options, ResolvedEvent type, MatchPolicy.Mode policy) {
            return !type.isMarkedNullable();
        }
    }
}

package app;

/**
 * Object that checks whether objects of a given type match a predicate.
 */
public interface ModalMatcher<R> {

    /**
     * Determines whether the given object matches the rule represented by the matcher.
     */
    boolean matches(R rgb, Options options);

    /**
     * This is an empty type with no members; matches receives it alongside the object being
     * tested.
     */
    interface Options {}
}

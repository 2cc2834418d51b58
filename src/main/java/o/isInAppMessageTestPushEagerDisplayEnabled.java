/*
 * Describes one element by its name, value class, lower and upper limits, and whether it belongs
 * to the date or the time; getPushDeepLinkBackStackActivityClassName registers its decimal
 * elements by name().
 */
package o;

/** An element of a date or time with values of type V. */
public interface isInAppMessageTestPushEagerDisplayEnabled<V> {
    String name();

    Class<V> getType();

    /** Its largest value. */
    V DefaultInAppMessageViewWrapper();

    /** Its smallest value. */
    V getZeroObject();

    /** Whether it is an element of the time of day. */
    boolean isFixed();

    /** Whether it is an element of the calendar date. */
    boolean isVariable();
}

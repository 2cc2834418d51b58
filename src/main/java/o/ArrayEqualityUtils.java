/*
 * Public final subclass that adds no members, giving outside code a public type through which to
 * reach the inherited comparison helpers.
 */
package o;

public final class ArrayEqualityUtils extends ArrayEquality {
}

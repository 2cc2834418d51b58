/*
 * Non-instantiable helper that puts two values into a new ValuePair, inferring both type arguments
 * from the call.
 */
package o;

/** Makes pairs. */
public final class Pairs {
    private Pairs() {
    }

    public static <A, B> ValuePair<A, B> pairOf(A first, B second) {
        return new ValuePair<>(first, second);
    }
}

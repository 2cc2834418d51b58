/*
 * A static factory that wraps its two arguments, in order, in a new pair; each call makes a fresh
 * instance.
 */
package o;

/** Makes pairs (Kotlin's infix `to`). */
public final class MenuHostHelper$$ExternalSyntheticLambda1 {
    private MenuHostHelper$$ExternalSyntheticLambda1() {
    }

    public static <A, B> MenuHostHelper$$ExternalSyntheticLambda0<A, B> extraCallback(A first, B second) {
        return new MenuHostHelper$$ExternalSyntheticLambda0<>(first, second);
    }
}

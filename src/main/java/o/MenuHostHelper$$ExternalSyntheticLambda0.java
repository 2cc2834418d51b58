/*
 * Holds two final references, set once by the constructor. Each value has two accessors that
 * return the same field: extraCallback and ICustomTabsCallback give first, while onNavigationEvent
 * and onMessageChannelReady give second.
 */
package o;

/** A pair of two values (Kotlin's Pair). */
public final class MenuHostHelper$$ExternalSyntheticLambda0<A, B> {
    private final A first;
    private final B second;

    public MenuHostHelper$$ExternalSyntheticLambda0(A first, B second) {
        this.first = first;
        this.second = second;
    }

    /** The first value. */
    public A extraCallback() {
        return first;
    }

    /** The second value. */
    public B onNavigationEvent() {
        return second;
    }

    /** The first value (component1). */
    public A ICustomTabsCallback() {
        return first;
    }

    /** The second value (component2). */
    public B onMessageChannelReady() {
        return second;
    }
}

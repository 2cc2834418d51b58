/*
 * invoke runs the computation once, then drops it; if the computation throws, it is kept, so the
 * next invoke tries again.
 */
package o;

/** A value worked out once, on first use, under a lock; the computation must not give null. */
public final class r8lambdakTkrzm73btAKwcve4HbRZGEpKIg {
    private newFuture<?> computation;
    private Object value;

    public r8lambdakTkrzm73btAKwcve4HbRZGEpKIg(newFuture<?> computation) {
        this.computation = computation;
    }

    /**
     * Synchronized, so concurrent first reads compute the value only once.
     */
    public synchronized Object invoke() {
        if (computation != null) {
            value = NullChecks.checkNotNull(computation.invoke(), "The lazy value is null");
            computation = null;
        }
        return value;
    }
}

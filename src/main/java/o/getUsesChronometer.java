/*
 * Always returns the same instance. setSplitBackgroundDrawable rejects null with a
 * NullPointerException, so get() never returns null.
 */
package o;

/** A provider of one value given up front. */
final class getUsesChronometer<T> implements Factory<T> {
    private final T instance;

    private getUsesChronometer(T instance) {
        this.instance = instance;
    }

    static <T> Factory<T> setSplitBackgroundDrawable(T instance) {
        return new getUsesChronometer<>(getTimeoutAfter.checkNotNull(instance));
    }

    @Override
    public T get() {
        return instance;
    }
}

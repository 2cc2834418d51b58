/*
 * A result that carries a non-null throwable, built with the maximum int value and a null payload.
 */
package o;

public final class ThrowableResult<T> extends BaseResult<T> {
    private final Throwable throwable;

    public ThrowableResult(Throwable throwable) {
        super(Integer.MAX_VALUE, null);
        Intrinsics.write(throwable, "");
        this.throwable = throwable;
    }

    public final Throwable getThrowable() {
        return this.throwable;
    }
}

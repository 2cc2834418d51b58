/*
 * An immutable pair of a value and a cause; the constructor checks neither, so either one may be
 * null.
 */
package o;

/** A value and a cause, as {@link ListMenuPresenter} copies them from an {@link onFinishInflate}. */
public final class insertCheckBox {
    public final Object value;
    public final Throwable cause;

    public insertCheckBox(Object value, Throwable cause) {
        this.value = value;
        this.cause = cause;
    }
}

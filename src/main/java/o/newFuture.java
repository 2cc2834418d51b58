/*
 * Adds nothing to Function0 but narrows invoke's return type to R.
 */
package o;

/** A function of no arguments (Kotlin's Function0 under this project's name). */
public interface newFuture<R> extends kotlin.jvm.functions.Function0<R> {
    @Override
    R invoke();
}

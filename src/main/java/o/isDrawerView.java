/*
 * An untyped one-argument function; inset.onNavigationEvent calls it to turn each element into
 * text.
 */
package o;

/** A function of one argument (Kotlin's Function1). */
public interface isDrawerView {
    Object invoke(Object value);
}

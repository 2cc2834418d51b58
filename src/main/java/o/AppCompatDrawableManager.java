/*
 * The type parameters K and A pass straight through to onSetBackgroundDrawable.
 */
package o;

/** An animatable property as parsed: makes the animation that plays it. */
public interface AppCompatDrawableManager<K, A> {
    onSetBackgroundDrawable<K, A> constructStyleForExtras();
}

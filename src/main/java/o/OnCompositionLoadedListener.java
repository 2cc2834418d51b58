/*
 * It has a single abstract method, so a lambda or method reference can implement it.
 */
package o;

/**
 * Single-method callback that receives a sort item.
 */
public interface OnCompositionLoadedListener {
	void onCompositionLoaded(sort item);

}

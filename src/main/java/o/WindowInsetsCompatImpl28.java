/*
 * Each subclass chooses its own conversion; the base holds no state.
 */
package o;

import com.facebook.react.bridge.Dynamic;

/** Converts a React Dynamic prop value to the value a prop setter takes. */
public abstract class WindowInsetsCompatImpl28 {
    public abstract Object asInterface(Dynamic dynamic);
}

/*
 * Converts a React Native Dynamic prop to a String, and asInterface returns whatever parseString
 * gives.
 */
package o;

import com.facebook.react.bridge.Dynamic;

public class StringPropConverter extends WindowInsetsCompatImpl28 {
	@Override
	public Object asInterface(Dynamic dynamic) {
		// A subclass that overrides the string conversion also changes this result.
		return parseString(dynamic);
	}

	public String parseString(Dynamic dynamic) {
		return dynamic.asString();
	}
}

package o;

import com.facebook.react.bridge.Dynamic;

public class isConsumed extends WindowInsetsCompatImpl28 {
	@Override
	public Object asInterface(Dynamic dynamic) {
		// A subclass that overrides the string conversion also changes this result.
		return RemoteActionCompatParcelizer(dynamic);
	}

	public String RemoteActionCompatParcelizer(Dynamic dynamic) {
		return dynamic.asString();
	}
}

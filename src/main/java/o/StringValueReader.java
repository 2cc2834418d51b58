/*
 * Reads a Dynamic as a string; convert delegates to parseString, which callers can also use
 * directly.
 */
package o;

import com.facebook.react.bridge.Dynamic;

public class StringValueReader extends DynamicValueReader {
    @Override
    public Object convert(Dynamic value) {
        return parseString(value);
    }

    public String parseString(Dynamic value) {
        return value.asString();
    }
}

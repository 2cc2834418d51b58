/*
 * Converts a React Native Dynamic string into the InsetsMode constant with exactly that name.
 */
package o;

import com.facebook.react.bridge.Dynamic;

public class DynamicWindowInsets extends DynamicValueConverter
{
    @Override
    public Object convert(final Dynamic dynamic) {
        return this.parseInsets(dynamic);
    }
    
    public InsetsMode parseInsets(final Dynamic dynamic) {
        // valueOf throws IllegalArgumentException when no constant matches.
        return InsetsMode.valueOf(dynamic.asString());
    }
}

/*
 * Converts a String into an Android Uri via Uri.parse; map casts its argument, so non-String input
 * throws ClassCastException.
 */
package app;

import android.net.Uri;

public final class StringToUriMapper implements Mapper {
    @Override
    public final Object map(Object data, MappingOptions options) {
        return parseUri((String) data, options);
    }

    public final Uri parseUri(String value, MappingOptions options) {
        return Uri.parse(value);
    }
}

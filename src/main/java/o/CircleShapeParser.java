/*
 * Reads one circle shape from a key/value reader into a getPorterDuffColorFilter. The loop runs
 * until the reader has no more entries and picks each key by its index in NAMES. name, position,
 * size and hidden are taken as read, and position and size are parsed by setImageResource.read and
 * setImageDrawable.MediaDescriptionCompat with the same sort.
 */
package o;

import android.graphics.PointF;

class CircleShapeParser {
    /**
     * The key order sets the selector index, from "nm" = 0 to "d" = 4.
     */
    private static final getTickMark.asBinder NAMES = getTickMark.asBinder.IconCompatParcelizer("nm", "p", "s", "hd", "d");

    static getPorterDuffColorFilter parse(getTickMark reader, sort sort, int i) {
        // reversed starts true when i is 3; a "d" key overrides it.
        String name = null;
        AppCompatDrawableManager<PointF, PointF> position = null;
        setSupportCheckMarkTintMode size = null;
        boolean hidden = false;
        // For example, i = 3 with no "d" key returns reversed as true, and i = 3 with a "d" value
        // of 2 returns false.
        boolean reversed = i == 3;
        while (reader.hasNext()) {
            // A repeated key overwrites the earlier value, since each branch simply assigns.
            int selector = reader.asBinder(NAMES);
            if (selector == 0) {
                name = reader.PendingIntentCompatFlags();
            } else if (selector == 1) {
                position = setImageResource.read(reader, sort);
            } else if (selector == 2) {
                size = setImageDrawable.MediaDescriptionCompat(reader, sort);
            } else if (selector == 3) {
                hidden = reader.PendingIntentCompat();
            } else if (selector != 4) {
                // Unknown key: skip it together with its value.
                reader.skipName();
                reader.Person();
            } else {
                // reversed is true only when the "d" value equals 3.
                reversed = reader.getForegroundService() == 3;
            }
        }
        // Missing keys stay null or false.
        return new getPorterDuffColorFilter(name, position, size, reversed, hidden);
    }
}

package o;

import android.graphics.PointF;

class CircleShapeParser {
    /**
     * The key order sets the selector index, from "nm" = 0 to "d" = 4.
     */
    private static final getTickMark.asBinder NAMES = getTickMark.asBinder.IconCompatParcelizer("nm", "p", "s", "hd", "d");

    static getPorterDuffColorFilter parse(getTickMark reader, sort sort, int i) {
        // The flag starts true when i is 3; a "d" key overrides it.
        boolean z = i == 3;
        String str = null;
        AppCompatDrawableManager<PointF, PointF> appCompatDrawableManager = null;
        setSupportCheckMarkTintMode mode = null;
        boolean z2 = false;
        boolean z3 = z;
        while (reader.hasNext()) {
            int selector = reader.asBinder(NAMES);
            if (selector == 0) {
                str = reader.PendingIntentCompatFlags();
            } else if (selector == 1) {
                appCompatDrawableManager = setImageResource.read(reader, sort);
            } else if (selector == 2) {
                mode = setImageDrawable.MediaDescriptionCompat(reader, sort);
            } else if (selector == 3) {
                z2 = reader.PendingIntentCompat();
            } else if (selector != 4) {
                // Unknown key: skip it together with its value.
                reader.skipName();
                reader.Person();
            } else {
                // The flag is true only when the "d" value equals 3.
                z3 = reader.getForegroundService() == 3;
            }
        }
        // Missing keys stay null or false. Note that z3 is passed before z2.
        return new getPorterDuffColorFilter(str, appCompatDrawableManager, mode, z3, z2);
    }
}

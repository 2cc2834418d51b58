package o;

import android.graphics.Bitmap;
import android.graphics.Typeface;

/**
 * Default implementation: every lookup returns null and isFormatSupported returns false.
 */
public class ListPopupWindow3 {
    public Typeface loadTypeface(String str, int i, String str2) {
        return null;
    }

    public Bitmap loadBitmap(String str) {
        return null;
    }

    public String resolveCssStyleSheet(String str) {
        return null;
    }

    public boolean isFormatSupported(String str) {
        return false;
    }
}

/*
 * Copies each FontRequests.FontInfo field by field into a FontsContractCompat.FontInfo, keeping
 * array order. It then hands the array to TypefaceCompat.createFromFontInfo with the caller's
 * context, cancellation signal and style.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.os.CancellationSignal;

import androidx.core.graphics.TypefaceCompat;
import androidx.core.provider.FontsContractCompat;

/** Makes a typeface from fetched font files. */
final class ActionBarDrawerToggleDelegateProvider {
    private ActionBarDrawerToggleDelegateProvider() {
    }

    static Typeface createTypeface(Context context, CancellationSignal cancellationSignal, FontRequests.FontInfo[] fonts, int style) {
        // The output array is exactly fonts.length long, so an empty input reaches TypefaceCompat
        // as an empty array.
        FontsContractCompat.FontInfo[] infos = new FontsContractCompat.FontInfo[fonts.length];
        for (int i = 0; i < fonts.length; i++) {
            FontRequests.FontInfo font = fonts[i];
            infos[i] = new FontsContractCompat.FontInfo(font.getUri(), font.getTtcIndex(),
                    font.getWeight(), font.isItalic(), font.getResultCode());
        }
        return TypefaceCompat.createFromFontInfo(context, cancellationSignal, infos, style);
    }
}

/*
 * Entry points for downloadable fonts. fetchFont asks a provider for one FontRequest and returns a
 * FontFamilyResult, which holds a status and FontInfo arrays. getFontSync builds a Typeface from
 * an array. requestFonts loads a single request blocking, or a whole list with fallbacks
 * asynchronously. Before either path, requestFonts pairs the caller's Callback with an object
 * built from the handler.
 */
package o;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.CancellationSignal;
import android.os.Handler;

import androidx.core.provider.FontRequest;

import java.util.Collections;
import java.util.List;

public class FontRequests {

    /**
     * Holds a status code and one or more font arrays. The first array is the primary one and any
     * later arrays are fallbacks.
     */
    public static class FontFamilyResult {
        private final int statusCode;
        private final List<FontInfo[]> fonts;

        @Deprecated
        public FontFamilyResult(int i, FontInfo[] ais) {
            this.statusCode = i;
            // Wraps the single array in a one-element list, so hasFallback returns false.
            this.fonts = Collections.singletonList(ais);
        }

        FontFamilyResult(int i, List<FontInfo[]> list) {
            this.statusCode = i;
            // The list is stored as given, without a copy, so later changes by the caller show
            // through.
            this.fonts = list;
        }

        public int getStatusCode() {
            return this.statusCode;
        }

        public FontInfo[] getFonts() {
            // Throws if the list is empty.
            return this.fonts.get(0);
        }

        boolean hasFallback() {
            // True only when fallback arrays follow the first one.
            return this.fonts.size() > 1;
        }

        /**
         * Returns the stored list itself, so a result built from one array gives a one-element
         * list.
         */
        public List<FontInfo[]> getFontsWithFallbacks() {
            return this.fonts;
        }

        /**
         * Both create overloads only forward to the matching constructor.
         */
        static FontFamilyResult create(int i, FontInfo[] ais) {
            return new FontFamilyResult(i, ais);
        }

        static FontFamilyResult create(int i, List<FontInfo[]> list) {
            return new FontFamilyResult(i, list);
        }
    }

    /**
     * One font file from a provider: its URI, its index within a font collection, its weight, its
     * italic flag and a per-font result code.
     */
    public static class FontInfo {
        private final Uri mUri;
        private final int ttcIndex;
        private final int weight;
        private final boolean italic;
        private final int resultCode;

        @Deprecated
        public FontInfo(Uri uri, int i, int i2, boolean z, int i3) {
            this.mUri = onPrepareListView.checkNotNull(uri);
            // Index, weight and result code are stored without range checks.
            this.ttcIndex = i;
            this.weight = i2;
            this.italic = z;
            this.resultCode = i3;
        }

        static FontInfo create(Uri uri, int i, int i2, boolean z, int i3) {
            return new FontInfo(uri, i, i2, z, i3);
        }

        public Uri getUri() {
            return this.mUri;
        }

        public int getTtcIndex() {
            return this.ttcIndex;
        }

        public int getWeight() {
            return this.weight;
        }

        public boolean isItalic() {
            return this.italic;
        }

        public int getResultCode() {
            return this.resultCode;
        }
    }

    /**
     * Callback base whose methods do nothing by default, so a subclass overrides only what it
     * needs.
     */
    public static class Callback {
        /**
         * Both methods are empty, so a failure is dropped unless onFontRetrievalFailed is
         * overridden.
         */
        public void onFontRetrievalFailed(int i) {
        }

        public void onFontRetrieved(Typeface typeface) {
        }
    }

    public static Typeface getFontSync(Context context, CancellationSignal cancellationSignal, FontInfo[] ais) {
        // Returns whatever createTypeface builds from the array, with the cancellation signal
        // passed along unchanged.
        return ActionBarDrawerToggleDelegateProvider.createTypeface(context, cancellationSignal, ais, 0);
    }

    public static FontFamilyResult fetchFont(Context context, CancellationSignal cancellationSignal, FontRequest controller) throws PackageManager.NameNotFoundException {
        // List.of rejects a null controller with a NullPointerException.
        return onScrollChange.fetchFonts(context, List.of(controller), cancellationSignal);
    }

    public static Typeface requestFonts(Context context, List<FontRequest> list, int i, boolean z, int i2, Handler handler, Callback finalcallback) {
        // The wrapped callback is made once and the same object goes to whichever path runs.
        run finalcallback2 = new run(finalcallback, onScrollStateChanged.fromHandler(handler));
        // A blocking fetch allows at most one request. A longer list throws, and an empty list
        // fails on get(0).
        if (z) {
            if (list.size() <= 1) {
                return AlertControllerAlertParams.requestFontBlocking(context, list.get(0), finalcallback2, i, i2);
            }
            throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
        }
        // The non-blocking path accepts the whole list, fallbacks included.
        return AlertControllerAlertParams.requestFontAsync(context, list, i, null, finalcallback2);
    }
}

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

public class apply {

    /**
     * Holds a status code and one or more font arrays. The first array is the primary one and any
     * later arrays are fallbacks.
     */
    public static class onTransact {
        private final int Toolbar1;
        private final List<asInterface[]> setTitleTextColor;

        @Deprecated
        public onTransact(int i, asInterface[] ais) {
            this.Toolbar1 = i;
            // Wraps the single array in a one-element list, so setupDialog returns false.
            this.setTitleTextColor = Collections.singletonList(ais);
        }

        onTransact(int i, List<asInterface[]> list) {
            this.Toolbar1 = i;
            this.setTitleTextColor = list;
        }

        public int getStatusCode() {
            return this.Toolbar1;
        }

        public asInterface[] createViewByPrefix() {
            // Throws if the list is empty.
            return this.setTitleTextColor.get(0);
        }

        boolean setupDialog() {
            // True only when fallback arrays follow the first one.
            return this.setTitleTextColor.size() > 1;
        }

        public List<asInterface[]> AppCompatViewInflater() {
            return this.setTitleTextColor;
        }

        static onTransact asInterface(int i, asInterface[] ais) {
            return new onTransact(i, ais);
        }

        static onTransact onTransact(int i, List<asInterface[]> list) {
            return new onTransact(i, list);
        }
    }

    public static class asInterface {
        private final Uri mUri;
        private final int ToolbarApi33Impl;
        private final int findOnBackInvokedDispatcher;
        private final boolean Toolbar4;
        private final int newOnBackInvokedCallback;

        @Deprecated
        public asInterface(Uri uri, int i, int i2, boolean z, int i3) {
            this.mUri = onPrepareListView.checkNotNull(uri);
            this.ToolbarApi33Impl = i;
            this.findOnBackInvokedDispatcher = i2;
            this.Toolbar4 = z;
            this.newOnBackInvokedCallback = i3;
        }

        static asInterface createFontRequest(Uri uri, int i, int i2, boolean z, int i3) {
            return new asInterface(uri, i, i2, z, i3);
        }

        public Uri getUri() {
            return this.mUri;
        }

        public int generateConfigDelta_colorMode() {
            return this.ToolbarApi33Impl;
        }

        public int registerOnBackPressedCallback() {
            return this.findOnBackInvokedDispatcher;
        }

        public boolean unregisterOnBackInvokedCallback() {
            return this.Toolbar4;
        }

        public int onTrimMemory() {
            return this.newOnBackInvokedCallback;
        }
    }

    /**
     * Callback base whose methods do nothing by default, so a subclass overrides only what it
     * needs.
     */
    public static class read {
        public void getNavigationMode(int i) {
        }

        public void onFontRetrieved(Typeface typeface) {
        }
    }

    public static Typeface getFontSync(Context context, CancellationSignal cancellationSignal, asInterface[] ais) {
        final asInterface[] aisArr = ais;
        final Context context2 = context;
        final CancellationSignal cancellationSignal2 = cancellationSignal;
        return ActionBarDrawerToggleDelegateProvider.createTypeface(context2, cancellationSignal2, aisArr, 0);
    }

    public static onTransact fetchFont(Context context, CancellationSignal cancellationSignal, FontRequest controller) throws PackageManager.NameNotFoundException {
        final Context context2 = context;
        final CancellationSignal cancellationSignal2 = cancellationSignal;
        // List.of rejects a null controller with a NullPointerException.
        return onScrollChange.fetchFonts(context2, List.of(controller), cancellationSignal2);
    }

    public static Typeface requestFonts(Context context, List<FontRequest> list, int i, boolean z, int i2, Handler handler, read finalcallback) {
        final Context context2 = context;
        final List<FontRequest> list2 = list;
        final int i3 = i;
        final boolean z2 = z;
        final int i4 = i2;
        run finalcallback2 = new run(finalcallback, onScrollStateChanged.fromHandler(handler));
        // A blocking fetch allows at most one request. A longer list throws, and an empty list
        // fails on get(0).
        if (z2) {
            if (list2.size() <= 1) {
                return AlertControllerAlertParams.requestFontBlocking(context2, list2.get(0), finalcallback2, i3, i4);
            }
            throw new IllegalArgumentException("Fallbacks with blocking fetches are not supported for performance reasons");
        }
        // The non-blocking path accepts the whole list, fallbacks included.
        return AlertControllerAlertParams.requestFontAsync(context2, list2, i3, null, finalcallback2);
    }
}

/*
 * Both paths call FontsContractCompat.requestFont with a main-looper handler. The blocking path
 * passes a timeout, while the async path walks the list by recursion until one request succeeds or
 * the last one fails.
 */
package o;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;

import androidx.core.provider.FontRequest;
import androidx.core.provider.FontsContractCompat;

import java.util.List;
import java.util.concurrent.Executor;

/** Requests a typeface from the font providers, waiting for it or not; async requests fall back in order. */
final class AlertControllerAlertParams {
    private AlertControllerAlertParams() {
    }

    static Typeface requestFontBlocking(Context context, FontRequest request, run callback, int style, int timeout) {
        return FontsContractCompat.requestFont(context, request, style, true, timeout, new Handler(Looper.getMainLooper()), callback);
    }

    /** The executor is not used: the request runs on the provider's own worker. */
    static Typeface requestFontAsync(Context context, List<FontRequest> requests, int style, Executor executor, run callback) {
        // With one request left, the caller's callback is used directly, so the last failure
        // reaches it. Otherwise a failure retries with the rest of the list.
        FontsContractCompat.FontRequestCallback next = requests.size() == 1 ? callback : new FontsContractCompat.FontRequestCallback() {
            @Override
            public void onTypefaceRetrieved(Typeface typeface) {
                callback.onTypefaceRetrieved(typeface);
            }

            @Override
            public void onTypefaceRequestFailed(int reason) {
                // For requests A, B and C: A failing retries with B and C, and B failing retries
                // with C alone, whose failure goes to the callback.
                requestFontAsync(context, requests.subList(1, requests.size()), style, executor, callback);
            }
        };
        // requests must be non-empty, since get(0) is read first.
        return FontsContractCompat.requestFont(context, requests.get(0), style, false, 0, new Handler(Looper.getMainLooper()), next);
    }
}

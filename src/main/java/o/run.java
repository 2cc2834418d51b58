/*
 * Adapts the platform font request callback to the caller's callback. Both a retrieved typeface
 * and a failure reason are handed over unchanged, but always inside a task run by the given
 * executor, so the caller chooses the thread the answer arrives on.
 */
package o;

import android.graphics.Typeface;

import androidx.core.provider.FontsContractCompat;

import java.util.concurrent.Executor;

/** Hands a font request's outcome to the caller's callback on the caller's executor. */
class run extends FontsContractCompat.FontRequestCallback {
    private final FontRequests.Callback callback;
    private final Executor executor;

    run(FontRequests.Callback callback, Executor executor) {
        this.callback = callback;
        this.executor = executor;
    }

    @Override
    public void onTypefaceRetrieved(Typeface typeface) {
        executor.execute(() -> callback.onFontRetrieved(typeface));
    }

    @Override
    public void onTypefaceRequestFailed(int reason) {
        executor.execute(() -> callback.onFontRetrievalFailed(reason));
    }
}

/*
 * With no handler, the looper is chosen when fromHandler runs, not when work is posted, so the
 * caller's thread at that moment decides.
 */
package o;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

/** Runs work on a handler's thread; with no handler, on the calling thread's looper (else the main one). */
final class onScrollStateChanged {
    private onScrollStateChanged() {
    }

    static Executor fromHandler(Handler handler) {
        Looper looper = Looper.myLooper();
        Handler target = handler != null ? handler : new Handler(looper != null ? looper : Looper.getMainLooper());
        return target::post;
    }
}

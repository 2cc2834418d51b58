/*
 * A wiring component exposing runtime and store; its builder takes a Context via Rdimen and builds
 * via setOutlineMasksAndMattes.
 */
package o;

import android.content.Context;

/** The event transport's wiring: made from a Context, it holds the runtime and the event store. */
abstract class getContentInfo {
    abstract getContentText setTextDelegate();

    abstract setHintLaunchesActivity setSafeMode();

    interface asBinder {
        asBinder Rdimen(Context context);

        getContentInfo setOutlineMasksAndMattes();
    }
}

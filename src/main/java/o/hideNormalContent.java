/*
 * requestReviewFlow creates two completion sources and posts a ReviewFlowRequest, which receives
 * this manager and both sources, onto getSourceUri; the caller gets only the result's task. The
 * static asBinder and performPushDeliveryFlushandroid_sdk_base_release give that request the
 * package name and the shared logger.
 */
package o;

import android.content.Context;
import android.util.Log;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Asks the review service for an in-app review flow for this app's package. */
final class hideNormalContent {
    /**
     * One logger shared by every manager.
     */
    private static final Logger logger = new Logger();
    final NotificationCompatStyle getSourceUri;
    private final String packageName;

    hideNormalContent(Context context, getDataMimeType service) {
        // The package name is read once, at construction.
        this.packageName = context.getPackageName();
        this.getSourceUri = new NotificationCompatStyle(service);
    }

    /** A manager talking to the review service, which here is its stand-in. */
    static hideNormalContent create(Context context) {
        return new hideNormalContent(context, new ReviewServiceStandIn(context));
    }

    /** Requests the review flow; the task ends with the flow info or the service's failure. */
    Task<PendingIntentHolder> requestReviewFlow() {
        TaskCompletionSource<PendingIntentHolder> result = new TaskCompletionSource<>();
        // A second source that is posted together with the request; callers never see its task.
        TaskCompletionSource<Void> queued = new TaskCompletionSource<>();
        this.getSourceUri.post(new ReviewFlowRequest(this, queued, result), queued);
        return result.getTask();
    }

    /** The package the reviews are for. */
    static String asBinder(hideNormalContent manager) {
        return manager.packageName;
    }

    static Logger performPushDeliveryFlushandroid_sdk_base_release() {
        return logger;
    }

    static final class Logger {
        void asBinder(Throwable error, String format, Object... args) {
            // Formats the message with String.format before logging it under the ReviewManager
            // tag; arguments that do not fit the format make String.format throw
            // IllegalFormatException.
            Log.e("ReviewManager", String.format(format, args), error);
        }
    }
}

/*
 * Asks a bound service for an in-app review. execute calls requestInAppReview on the manager's
 * service, passing a callback object built from the manager and the result source. A
 * RemoteException is logged, and the result source is then failed with that exception wrapped in a
 * RuntimeException. The other completion source is handed to the superclass untouched.
 */
package o;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The first completion source goes to the superclass, and the second one carries the review
 * request's failure.
 */
final class ReviewFlowRequest extends getPerson {
    final hideNormalContent manager;
    /**
     * The same source goes into the callback object and is failed directly on RemoteException.
     */
    final TaskCompletionSource result;

    ReviewFlowRequest(hideNormalContent manager, TaskCompletionSource taskCompletionSource, TaskCompletionSource result) {
        // The first source is passed to the superclass constructor; this class never reads it.
        super(taskCompletionSource);
        this.manager = manager;
        this.result = result;
    }

    @Override
    protected final void execute() {
        try {
            ((getDataMimeType) this.manager.getSourceUri.getService()).requestInAppReview(hideNormalContent.asBinder(this.manager), NotificationCompatStyleApi24Impl.defaultOptions(), new buildIntoRemoteViews(this.manager, this.result, hideNormalContent.asBinder(this.manager)));
        } catch (RemoteException e) {
            // The manager's value returned by hideNormalContent.asBinder fills the %s in the log
            // message.
            hideNormalContent.performPushDeliveryFlushandroid_sdk_base_release().asBinder(e, "error requesting in-app review for %s", hideNormalContent.asBinder(this.manager));
            // trySetException leaves a task that is already complete unchanged and does not throw.
            this.result.trySetException(new RuntimeException(e));
        }
    }
}

package o;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * The first completion source goes to the superclass, and the second one carries the review
 * request's failure.
 */
final class applyStandardTemplate extends getPerson {
    final hideNormalContent setShouldDecodePrefetches;
    final TaskCompletionSource setRotationOptions;

    applyStandardTemplate(hideNormalContent hidenormalcontent, TaskCompletionSource taskCompletionSource, TaskCompletionSource taskCompletionSource2) {
        super(taskCompletionSource);
        this.setShouldDecodePrefetches = hidenormalcontent;
        this.setRotationOptions = taskCompletionSource2;
    }

    @Override
    protected final void execute() {
        try {
            ((getDataMimeType) this.setShouldDecodePrefetches.getSourceUri.getService()).requestInAppReview(hideNormalContent.asBinder(this.setShouldDecodePrefetches), NotificationCompatStyleApi24Impl.defaultOptions(), new buildIntoRemoteViews(this.setShouldDecodePrefetches, this.setRotationOptions, hideNormalContent.asBinder(this.setShouldDecodePrefetches)));
        } catch (RemoteException e) {
            hideNormalContent.performPushDeliveryFlushandroid_sdk_base_release().asBinder(e, "error requesting in-app review for %s", hideNormalContent.asBinder(this.setShouldDecodePrefetches));
            // trySetException leaves a task that is already complete unchanged and does not throw.
            this.setRotationOptions.trySetException(new RuntimeException(e));
        }
    }
}

/*
 * Supplies an in-app review flow locally: requestFlow wraps a broadcast PendingIntent for an empty
 * Intent in a holder, remembers it and returns an already completed task, and launchFlow succeeds
 * only when given that same holder.
 */
package app;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.review.ReviewException;

import o.PendingIntentHolder;

public class ReviewRequester implements FlowRequester {

    private final Context context;
    /**
     * Replaced on every requestFlow call, so only the latest holder can be launched.
     */
    private PendingIntentHolder latestReviewInfo;

    public ReviewRequester(Context context) {
        this.context = context;
    }

    @Override
    public Task<PendingIntentHolder> requestFlow() {
        PendingIntent flowIntent = PendingIntent.getBroadcast(context, 0, new Intent(), PendingIntent.FLAG_IMMUTABLE);
        latestReviewInfo = PendingIntentHolder.fromPendingIntent(flowIntent, false);
        return Tasks.forResult(latestReviewInfo);
    }

    @Override
    public Task<Void> launchFlow(Activity activity, PendingIntentHolder reviewInfo) {
        // Compared by identity, not equals; any other holder, null included, yields a failed task
        // with ReviewException code -2.
        if (reviewInfo != latestReviewInfo) {
            return Tasks.forException(new ReviewException(-2));
        }

        return Tasks.forResult(null);
    }
}

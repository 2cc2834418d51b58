/*
 * Turns the review service's result Bundle into the outcome of a Task. A pending intent under
 * FLOW_INTENT completes the task with a PendingIntentHolder. If none is there, the task fails with
 * an IllegalStateException that names the package.
 */
package o;

import android.app.PendingIntent;
import android.os.Bundle;
import com.google.android.gms.tasks.TaskCompletionSource;

/** Receives the review service's answer and completes the request's task with the flow info. */
final class buildIntoRemoteViews {
    static final String FLOW_INTENT = "flow_intent";

    private final hideNormalContent manager;
    private final TaskCompletionSource<PendingIntentHolder> task;
    private final String packageName;

    buildIntoRemoteViews(hideNormalContent manager, TaskCompletionSource<PendingIntentHolder> task, String packageName) {
        this.manager = manager;
        this.task = task;
        this.packageName = packageName;
    }

    void onResult(Bundle result) {
        PendingIntent flowIntent = result.getParcelable(FLOW_INTENT);
        if (flowIntent == null) {
            // trySetException and trySetResult return false instead of throwing when the task is
            // already complete, so a repeated answer is ignored.
            this.task.trySetException(new IllegalStateException("no review flow for " + this.packageName));
            return;
        }
        this.task.trySetResult(PendingIntentHolder.fromPendingIntent(flowIntent, false));
    }
}

package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task that forwards the stored style and request to NotificationCompatStyle when executed.
 * Completion is tracked through the base class.
 */
final class getSender extends getPerson
{
    final getPerson isCacheEnabled;
    final NotificationCompatStyle ImageRequestRequestLevel;
    
    getSender(final NotificationCompatStyle imageRequestRequestLevel, final TaskCompletionSource taskCompletionSource, final getPerson isCacheEnabled) {
        super(taskCompletionSource);
        this.ImageRequestRequestLevel = imageRequestRequestLevel;
        this.isCacheEnabled = isCacheEnabled;
    }

    @Override
    public final void execute() {
        NotificationCompatStyle.access$1600(this.ImageRequestRequestLevel, this.isCacheEnabled);
    }
}

/*
 * A task bound to a connection and a request at construction. The request is itself a getPerson,
 * the same type as this task. execute only forwards both to NotificationCompatStyle's static
 * access method, and the completion source goes to the base constructor.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Task that forwards the stored style and request to NotificationCompatStyle when executed.
 * Completion is tracked through the base class.
 */
final class ForwardedRequest extends getPerson
{
    final getPerson request;
    final NotificationCompatStyle connection;
    
    ForwardedRequest(final NotificationCompatStyle connection, final TaskCompletionSource taskCompletionSource, final getPerson request) {
        super(taskCompletionSource);
        this.connection = connection;
        this.request = request;
    }

    @Override
    public final void execute() {
        NotificationCompatStyle.access$1600(this.connection, this.request);
    }
}

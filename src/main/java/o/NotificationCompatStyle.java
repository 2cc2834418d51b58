/*
 * Holds the review service connection and runs requests against it. post wraps a request and its
 * task in a ForwardedRequest and starts it on the calling thread. access$1600 is the static entry
 * point that runs a request itself.
 */
package o;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Connects to the review service and runs the work queued for it: each request is forwarded to
 * the connection as a queued task.
 */
final class NotificationCompatStyle {
    private final getDataMimeType service;

    NotificationCompatStyle(getDataMimeType service) {
        this.service = service;
    }

    Object getService() {
        return this.service;
    }

    /** Queues {@code request}, wrapped so that it is forwarded to this connection. */
    void post(getPerson request, TaskCompletionSource task) {
        // run() is called directly, not handed to a thread or executor, so ForwardedRequest.run
        // executes before post returns.
        new ForwardedRequest(this, task, request).run();
    }

    /** Runs a forwarded request on the connection. */
    static void access$1600(NotificationCompatStyle manager, getPerson request) {
        request.run();
    }
}

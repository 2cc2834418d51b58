/*
 * Defines the hub that EventFacade routes through. Each capture method returns a
 * MediaSessionCompatQueueItem, and the other methods manage sessions, scope data, shutdown and the
 * running task.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;
import io.sentry.protocol.access001;

/** The error-reporting hub: captures events and transactions with its scope and sends them. */
public interface EventHub {
    boolean isEnabled();

    /**
     * EventFacade.captureRecord passes both of its arguments on to this method unchanged.
     */
    MediaSessionCompatQueueItem captureRecord(EventRecord record, EventHint hint);

    /** Sends an item as it is. */
    MediaSessionCompatQueueItem captureRequest(CaptureRequest request, EventHint hint);

    /** Starts a session. */
    void begin();

    /** Ends the session. */
    void end();

    /**
     * EventFacade passes true when init replaces this hub, and false when close ends reporting.
     */
    void close(boolean isRestarting);

    /** Adds a breadcrumb to the scope. */
    void addSourceWithHint(ReplayEventSource source, EventHint hint);

    void addSource(ReplayEventSource source);

    void setUserInfo(UserInfo user);

    /** Whether the hub can still send. */
    boolean isActive();

    /** Waits up to the given time for what is queued to be sent. */
    void drain(long timeoutMillis);

    /** A hub with a copy of this one's scope, sending through the same transport. */
    EventHub copy();

    MediaSessionCompatQueueItem captureWithTrace(access001 transaction, SessionParameters traceContext,
                                                 EventHint hint, CaptureExtras profilingData);

    /**
     * EventFacade.startTask hands its arguments straight to this method on the current hub.
     */
    TaskSessionWithName startTask(NetworkError context, TaskStartOptions options);

    /** Remembers which transaction a throwable happened in, for the event that reports it. */
    void bindError(Throwable throwable, TaskSession span, String transactionName);

    TaskSession activeSession();

    TaskSessionWithName activeTask();

    HubOptions options();

    /** Whether the previous run crashed; null when unknown. */
    Boolean lastRunState();

    MediaSessionCompatQueueItem captureMonitorEvent(MonitorEvent event, EventHint hint);

    /**
     * The return type is written with its full package because a different class with the simple
     * name access001 is imported above.
     */
    io.sentry.transport.access001 transportState();
}

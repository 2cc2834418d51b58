/*
 * Routes every static call to whichever hub currentHub holds at that moment, and swaps that hub on
 * init and close.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;

/**
 * The error-reporting entry point: holds the current hub. Until init() it is a disabled hub that
 * sends nothing; close() puts a disabled one back.
 */
public final class EventFacade {
    /**
     * volatile lets calls on any thread see the hub that init or close last stored, without taking
     * the lock those two hold.
     */
    private static volatile EventHub currentHub = new ReportingHub(new HubOptions(null, null), false);

    private EventFacade() {
    }

    /** Starts reporting with the given options; the hub before it is closed. */
    public static synchronized void init(HubOptions options) {
        EventHub previous = currentHub;
        // The new hub is enabled only when the options carry a DSN. The old hub is closed after
        // the swap, with true for isRestarting, so calls arriving meanwhile already reach the new
        // hub.
        currentHub = new ReportingHub(options, options.getDsn() != null);
        previous.close(true);
    }

    public static EventHub currentHub() {
        return currentHub;
    }

    public static boolean isEnabled() {
        return currentHub.isEnabled();
    }

    public static MediaSessionCompatQueueItem captureRecord(EventRecord record, EventHint hint) {
        return currentHub.captureRecord(record, hint);
    }

    public static void begin() {
        currentHub.begin();
    }

    public static void end() {
        currentHub.end();
    }

    public static synchronized void close() {
        EventHub previous = currentHub;
        // A fresh disabled hub is swapped in before the old one is closed with false, so calls
        // made after the swap reach the fresh hub.
        currentHub = new ReportingHub(new HubOptions(null, null), false);
        previous.close(false);
    }

    public static void addSourceWithHint(ReplayEventSource source, EventHint hint) {
        currentHub.addSourceWithHint(source, hint);
    }

    public static void setUserInfo(UserInfo user) {
        currentHub.setUserInfo(user);
    }

    public static boolean isActive() {
        return currentHub.isActive();
    }

    public static void drain(long timeoutMillis) {
        currentHub.drain(timeoutMillis);
    }

    public static TaskSessionWithName startTask(NetworkError context, TaskStartOptions options) {
        return currentHub.startTask(context, options);
    }

    public static Boolean lastRunState() {
        return currentHub.lastRunState();
    }
}

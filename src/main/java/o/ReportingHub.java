/*
 * Collects scope data, which is the user, recent breadcrumbs, the active task and
 * throwable-to-transaction bindings, and attaches it to records before the enrichers run and the
 * transport sends them. Scope fields change only under the hub's lock, while enabled is volatile
 * so that close takes effect at once. Every capture path returns the event id on success. It
 * returns the getAuthorizationResultFromIntent constant when the hub is disabled or the transport
 * throws IOException. Tasks started with bindToScope become the active task until finished hands
 * the same instance back. copy gives a second hub that shares options and transport but has its
 * own breadcrumb list.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;
import io.sentry.protocol.access001;
import io.sentry.transport.MediaSessionCompatResultReceiverWrapper;

import java.io.IOException;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Deque;
import java.util.Map;
import java.util.WeakHashMap;

import common.RequestInfo;

/**
 * The hub behind EventFacade: keeps a scope (user, breadcrumbs, the active transaction, the
 * session's start), runs the options' enrichers over what it captures and sends it through the
 * transport that the options' provider makes. A disabled hub sends nothing.
 */
final class ReportingHub implements EventHub {
    private final HubOptions options;
    private final MediaSessionCompatResultReceiverWrapper transport;
    /**
     * Volatile because close, isEnabled, isActive and captureRequest read or write it without the
     * hub's lock.
     */
    private volatile boolean enabled;
    private UserInfo user;
    /**
     * Oldest first. addSourceWithHint trims from the front, so at most getMaxBreadcrumbs entries
     * stay.
     */
    private final Deque<ReplayEventSource> breadcrumbs = new ArrayDeque<>();
    private TaskSessionWithName activeTask;
    private SessionPosition sessionStart;
    /**
     * Weak keys let an unreachable throwable drop its entry. The map locks itself because
     * bindError writes to it outside the hub's lock.
     */
    private final Map<Throwable, String> throwableTransactions =
            Collections.synchronizedMap(new WeakHashMap<>());

    ReportingHub(HubOptions options, boolean enabled) {
        // The transport is made once here from the options' provider, and every hub made by copy
        // reuses it.
        this(options, options.getTransportProvider().create(options, new RequestInfo(options.getDsn())), enabled);
    }

    private ReportingHub(HubOptions options, MediaSessionCompatResultReceiverWrapper transport, boolean enabled) {
        this.options = options;
        this.transport = transport;
        this.enabled = enabled;
    }

    @Override
    public boolean isEnabled() {
        return enabled;
    }

    @Override
    public synchronized MediaSessionCompatQueueItem captureRecord(EventRecord record, EventHint hint) {
        if (!enabled) {
            // A disabled hub skips scope data, enrichers and the transport entirely.
            return MediaSessionCompatQueueItem.getAuthorizationResultFromIntent;
        }
        record.setUser(user);
        // A snapshot, so breadcrumbs added later do not change a record already captured.
        record.setBreadcrumbs(new ArrayList<>(breadcrumbs));
        // Transaction choice: a name bound to this throwable through bindError wins, then the
        // active task's name, otherwise null. Example: a throwable bound to "checkout" while task
        // "load" is active gives "checkout".
        String transaction = record.getThrowable() == null ? null : throwableTransactions.get(record.getThrowable());
        if (transaction == null && activeTask != null) {
            transaction = activeTask.getName();
        }
        record.setTransaction(transaction);
        // Enrichers run in the options' order after the scope fields are set, so they can read or
        // overwrite user, breadcrumbs and transaction.
        for (ProcessEnricher enricher : options.getEnrichers()) {
            enricher.enrich(record, hint);
        }
        return send(record, hint);
    }

    @Override
    public MediaSessionCompatQueueItem captureRequest(CaptureRequest request, EventHint hint) {
        return enabled ? send(request, hint) : MediaSessionCompatQueueItem.getAuthorizationResultFromIntent;
    }

    @Override
    public synchronized void begin() {
        // Each call replaces any earlier start; end sets it back to null.
        sessionStart = new CurrentSpanDate();
    }

    @Override
    public synchronized void end() {
        sessionStart = null;
    }

    @Override
    public void close(boolean isRestarting) {
        // Disabled before the transport closes, so captures that arrive during or after close
        // return the constant instead of sending.
        enabled = false;
        try {
            transport.close();
        } catch (IOException ignored) {
            // Nothing more can be sent either way.
        }
    }

    @Override
    public synchronized void addSourceWithHint(ReplayEventSource source, EventHint hint) {
        breadcrumbs.addLast(source);
        // Drops the oldest entries. With a maximum of 100 and 101 entries, one is removed. A
        // maximum of zero or less leaves the deque empty.
        while (breadcrumbs.size() > options.getMaxBreadcrumbs()) {
            breadcrumbs.removeFirst();
        }
    }

    @Override
    public void addSource(ReplayEventSource source) {
        addSourceWithHint(source, new EventHint());
    }

    @Override
    public synchronized void setUserInfo(UserInfo user) {
        this.user = user;
    }

    @Override
    public boolean isActive() {
        return enabled;
    }

    @Override
    public void drain(long timeoutMillis) {
        // Flushes even on a disabled hub, so anything already handed to the transport can still go
        // out.
        transport.flush(timeoutMillis);
    }

    @Override
    public synchronized EventHub copy() {
        // The copy keeps the same user reference and active task, and it starts with an enabled
        // value read now. It gets its own breadcrumb deque and its own empty throwable map, and no
        // session start.
        ReportingHub copy = new ReportingHub(options, transport, enabled);
        copy.user = user;
        copy.breadcrumbs.addAll(breadcrumbs);
        copy.activeTask = activeTask;
        return copy;
    }

    @Override
    public MediaSessionCompatQueueItem captureWithTrace(access001 transaction, SessionParameters traceContext,
                                                        EventHint hint, CaptureExtras profilingData) {
        // Transactions take no user, breadcrumbs or transaction name from the scope; only the
        // enrichers touch them.
        if (!enabled) {
            return MediaSessionCompatQueueItem.getAuthorizationResultFromIntent;
        }
        for (ProcessEnricher enricher : options.getEnrichers()) {
            enricher.enrich(transaction, hint);
        }
        return send(transaction, hint);
    }

    @Override
    public synchronized TaskSessionWithName startTask(NetworkError context, TaskStartOptions options) {
        // Every task is built with this hub. Only with bindToScope does it become the active task,
        // replacing any earlier one, which captureRecord names and activeTask returns.
        TracedTask task = new TracedTask(this, context);
        if (options.isBindToScope()) {
            activeTask = task;
        }
        return task;
    }

    /** A finished transaction leaves the scope. */
    synchronized void finished(TaskSessionWithName task) {
        // An identity check: a task that finishes after a newer one was bound leaves the newer
        // binding alone.
        if (activeTask == task) {
            activeTask = null;
        }
    }

    @Override
    public void bindError(Throwable throwable, TaskSession span, String transactionName) {
        // A later bind of the same throwable replaces its name.
        throwableTransactions.put(throwable, transactionName);
    }

    @Override
    public synchronized TaskSession activeSession() {
        return activeTask;
    }

    @Override
    public synchronized TaskSessionWithName activeTask() {
        return activeTask;
    }

    @Override
    public HubOptions options() {
        return options;
    }

    @Override
    public Boolean lastRunState() {
        return RNFusedLocationModule.getInstance().checkLastCrash(options.getCacheDirPath(), true);
    }

    @Override
    public MediaSessionCompatQueueItem captureMonitorEvent(MonitorEvent event, EventHint hint) {
        return enabled ? send(event, hint) : MediaSessionCompatQueueItem.getAuthorizationResultFromIntent;
    }

    @Override
    public io.sentry.transport.access001 transportState() {
        return transport.getRateLimiter();
    }

    /**
     * Only IOException is turned into the constant; any other exception from the transport reaches
     * the caller.
     */
    private MediaSessionCompatQueueItem send(SessionHolder item, EventHint hint) {
        try {
            transport.send(item, hint);
            return item.getEventId();
        } catch (IOException e) {
            return MediaSessionCompatQueueItem.getAuthorizationResultFromIntent;
        }
    }
}

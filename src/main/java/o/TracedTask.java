/*
 * Models a transaction and its spans with one class. The public constructor makes a root with a
 * new MediaSessionCompatQueueItem as its trace id. create makes children that share the root's hub
 * and trace, and every child is added to the root's single synchronized list. Each finish path
 * ends in the private finish, which records status and end only once. When the root finishes, it
 * tells the hub, gathers the children already finished and has the hub capture them as one
 * transaction, keeping the returned event id.
 */
package o;

import io.sentry.protocol.MediaSessionCompatQueueItem;
import io.sentry.protocol.access001;
import io.sentry.protocol.addOnContextAvailableListener;

import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * A transaction that the hub starts, or one of its child spans: timed from start to finish, with
 * data, measurements, a status and the throwable that ended it. When the transaction itself
 * finishes, the hub captures it with its finished children.
 */
final class TracedTask implements TaskSessionWithName {
    private final ReportingHub hub;
    /**
     * Refers to itself on a transaction and to that transaction on a child, so children at any
     * depth reach the same root.
     */
    private final TracedTask root;
    private final String name;
    private final SessionExecutor context;
    private final SessionPosition start;
    /**
     * Only the root has a list; a child holds null here.
     */
    private final List<TaskSession> children;
    private final Map<String, Object> data = new LinkedHashMap<>();
    private final Map<String, Number> measurements = new LinkedHashMap<>();
    private String description;
    private SessionPosition end;
    private AsyncExecutor status;
    private Throwable throwable;
    /**
     * Keeps this constant until the root is captured; a child, or a dropped transaction, never
     * gets another value.
     */
    private MediaSessionCompatQueueItem eventId = MediaSessionCompatQueueItem.getAuthorizationResultFromIntent;

    TracedTask(ReportingHub hub, NetworkError context) {
        this.hub = hub;
        this.root = this;
        this.name = context.getName();
        this.context = new SessionExecutor(new MediaSessionCompatQueueItem(), new UniqueId(),
                context.getOperation(), null, new SamplingSettings(true));
        this.start = new CurrentSpanDate();
        // The wrapper makes adds thread safe, but iterating still needs its lock, which finish
        // takes.
        this.children = Collections.synchronizedList(new ArrayList<>());
    }

    private TracedTask(TracedTask parent, String operation, String description, SessionPosition start) {
        this.hub = parent.hub;
        this.root = parent.root;
        this.name = null;
        // A child keeps the parent's trace id and sampling decision, gets its own span id, and
        // records the parent's span id.
        this.context = new SessionExecutor(parent.context.getTraceId(), new UniqueId(), operation,
                parent.context.getSpanId(), parent.context.getSamplingDecision());
        this.description = description;
        this.start = start != null ? start : new CurrentSpanDate();
        this.children = null;
    }

    @Override
    public TaskSession create(String operation, String description, SessionPosition position, TaskOptions options) {
        TracedTask child = new TracedTask(this, operation, description, position);
        // A grandchild is added to the root's flat list too, so nesting shows only through the
        // parent span ids.
        root.children.add(child);
        return child;
    }

    @Override
    public TaskSession withName(String operation) {
        return create(operation, null, null, new TaskOptions());
    }

    @Override
    public TaskSession withNameAndDescription(String operation, String description) {
        return create(operation, description, null, new TaskOptions());
    }

    /**
     * Applies only after the span has finished: it then replaces the end position and returns
     * true. An unfinished span is left untouched and gets false.
     */
    @Override
    public synchronized boolean contains(SessionPosition position) {
        if (end == null) {
            return false;
        }
        end = position;
        return true;
    }

    @Override
    public synchronized void setAttribute(String key, Object value) {
        data.put(key, value);
    }

    @Override
    public void put(String key, Number value) {
        putValue(key, value, null);
    }

    @Override
    public synchronized void putValue(String key, Number value, ValueUnit unit) {
        // A unit is appended to the key in brackets through its toString, so key "load" with a
        // unit printing "ms" gives "load [ms]"; a repeated key overwrites the earlier value.
        measurements.put(unit == null ? key : key + " [" + unit + "]", value);
    }

    @Override
    public synchronized void onError(Throwable error) {
        this.throwable = error;
    }

    @Override
    public void finish() {
        // Uses the last status set through add, or null if none was set, and the current time.
        update(status, new CurrentSpanDate());
    }

    @Override
    public String getDescription() {
        return description;
    }

    @Override
    public void setDescription(String description) {
        this.description = description;
    }

    @Override
    public synchronized SessionPosition getEndPosition() {
        return end;
    }

    @Override
    public SessionExecutor getExecutor() {
        return context;
    }

    @Override
    public synchronized AsyncExecutor getAsyncExecutor() {
        return status;
    }

    @Override
    public SessionParameters getParameters() {
        return new SessionParameters(context.getTraceId(), hub.options().getPublicKey());
    }

    @Override
    public SessionPosition getStartPosition() {
        return start;
    }

    @Override
    public synchronized boolean isFinished() {
        return end != null;
    }

    @Override
    public synchronized void add(AsyncExecutor status) {
        this.status = status;
    }

    @Override
    public void update(AsyncExecutor status, SessionPosition position) {
        finish(status, position, false, new EventHint());
    }

    @Override
    public void remove(AsyncExecutor status) {
        update(status, new CurrentSpanDate());
    }

    @Override
    public void finish(AsyncExecutor status, boolean dropIfNoChildren, EventHint hint) {
        finish(status, new CurrentSpanDate(), dropIfNoChildren, hint);
    }

    /** Finishes now, whatever its children do. */
    @Override
    public void forceFinish() {
        finish();
    }

    /**
     * The check and both writes share the lock, so when two threads finish at once only one
     * records status and end and goes on. Capturing runs outside the lock.
     */
    private void finish(AsyncExecutor status, SessionPosition position, boolean dropIfNoChildren, EventHint hint) {
        synchronized (this) {
            if (end != null) {
                return;
            }
            this.status = status;
            this.end = position;
        }
        // A child stops here; only the root reports to the hub.
        if (root != this) {
            return;
        }
        hub.finished(this);
        List<TaskSession> finishedChildren = new ArrayList<>();
        synchronized (children) {
            for (TaskSession child : children) {
                // Children still running when the root finishes are left out of the captured
                // transaction.
                if (child.isFinished()) {
                    finishedChildren.add(child);
                }
            }
        }
        // Nothing is captured in this case, though the hub has already been told of the finish.
        if (dropIfNoChildren && finishedChildren.isEmpty()) {
            return;
        }
        access001 transaction = new access001(name, finishedChildren);
        eventId = hub.captureWithTrace(transaction, getParameters(), hint, null);
    }

    @Override
    public MediaSessionCompatQueueItem getEventId() {
        return eventId;
    }

    @Override
    public addOnContextAvailableListener getNameSource() {
        return addOnContextAvailableListener.CUSTOM;
    }

    @Override
    public SamplingSettings getSamplingDecision() {
        return context.getSamplingDecision();
    }

    @Override
    public String getName() {
        // Children have a null name of their own, so this reports the root's name.
        return root.name;
    }
}

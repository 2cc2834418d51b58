/*
 * Tests an error-reporting hub through its static facade, EventFacade, and the
 * DelegatingBlockState adapter. initHub installs a transport that collects every sent item in
 * sent, so each test can inspect what left the hub. closeHub closes the facade after each test so
 * that state does not carry over. The tests cover scope data copied onto captured events,
 * transactions bound to the hub and sent with their finished spans, dropping empty transactions,
 * the no-op implementations, span id text and JSON round trips, and reading trace data from
 * baggage.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import common.NoOpTraceSpan;
import common.NoOpTransportProvider;
import io.sentry.protocol.MediaSessionCompatQueueItem;
import io.sentry.protocol.access001;
import io.sentry.transport.MediaSessionCompatResultReceiverWrapper;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;

public class ErrorReportingHubTest {
    /**
     * Filled by the transport from initHub, in the order items are sent.
     */
    private final List<SessionHolder> sent = new ArrayList<>();

    @After
    public void closeHub() {
        EventFacade.close();
    }

    private void initHub() {
        // The user part of this URL, key123, is what the transaction test later expects as the
        // task's public key.
        HubOptions options = new HubOptions("https://key123@reports.invalid/1", null);
        options.setTransportProvider((settings, request) -> new MediaSessionCompatResultReceiverWrapper() {
            @Override
            public void send(SessionHolder item, EventHint hint) {
                sent.add(item);
            }

            @Override
            public void flush(long timeoutMillis) {
            }

            @Override
            public io.sentry.transport.access001 getRateLimiter() {
                return null;
            }

            @Override
            public void close() {
            }
        });
        EventFacade.init(options);
    }

    @Test
    public void hubAdapterCapturesEventsWithTheScopeOfTheCurrentHub() {
        DelegatingBlockState hub = DelegatingBlockState.getInstance();
        // The adapter can be obtained before init, and it reports disabled until the facade is
        // initialised.
        assertFalse(hub.isEnabled());
        initHub();
        hub.setUserInfo(new UserInfo("u-1"));
        hub.addSource(new ReplayEventSource("opened settings"));

        EventRecord record = new EventRecord("boom", new IllegalStateException());
        // Capture applies the scope's user and breadcrumb to the record itself and sends that same
        // object, as assertSame below requires.
        MediaSessionCompatQueueItem id = hub.captureRecord(record, new EventHint());

        assertSame(record, sent.get(0));
        assertEquals(record.getEventId(), id);
        assertEquals("u-1", record.getUser().getId());
        assertEquals("opened settings", record.getBreadcrumbs().get(0).getMessage());
        // The version on the session data's user is expected to be the running JVM's java.version.
        assertEquals(System.getProperty("java.version"), record.getSessionData().getUser().getVersion());

        hub.close(false);
        assertFalse(hub.isEnabled());
        // After close the adapter is disabled, and capture returns
        // MediaSessionCompatQueueItem.getAuthorizationResultFromIntent instead of sending
        // anything.
        assertEquals(MediaSessionCompatQueueItem.getAuthorizationResultFromIntent,
                hub.captureRecord(new EventRecord("late", null), new EventHint()));
    }

    @Test
    public void boundTransactionIsActiveUntilItFinishesAndIsSentWithItsFinishedSpans() {
        initHub();
        DelegatingBlockState hub = DelegatingBlockState.getInstance();
        // Started with TaskStartOptions(true), the task is the hub's active task until it
        // finishes.
        TaskSessionWithName task = hub.startTask(new NetworkError("checkout", "ui.load"), new TaskStartOptions(true));
        assertSame(task, hub.activeTask());
        TaskSession child = task.withName("db.query");
        child.finish();
        // This child is never finished, so it must not appear among the sent transaction's spans,
        // which hold only one.
        task.withName("never.finished");
        IllegalStateException error = new IllegalStateException();
        // Binding the error to the child span and the task name lets a later capture of that error
        // pick up the transaction name "checkout".
        hub.bindError(error, child, task.getName());
        EventRecord record = new EventRecord(null, error);
        hub.captureRecord(record, new EventHint());
        assertEquals("checkout", record.getTransaction());

        task.finish();

        assertNull(hub.activeTask());
        // Item 0 is the error event captured above, so the finished transaction is the second item
        // sent.
        access001 transaction = (access001) sent.get(1);
        assertEquals("checkout", transaction.getTransaction());
        assertEquals(1, transaction.getSpans().size());
        assertEquals(task.getExecutor().getSpanId(), transaction.getSpans().get(0).getExecutor().getParentSpanId());
        assertEquals(transaction.getEventId(), task.getEventId());
        assertEquals("key123", task.getParameters().getPublicKey());
        assertFalse(task.getEndPosition().isBefore(task.getStartPosition()));
    }

    @Test
    public void emptyTransactionIsDroppedWhenAsked() {
        initHub();
        TaskSessionWithName task = EventFacade.startTask(new NetworkError("idle", "ui"), new TaskStartOptions(false));
        // Finishing with the last flag set to true, on a task with no child spans, marks it
        // finished but sends nothing.
        task.finish(AsyncExecutor.OK, true, new EventHint());
        assertTrue(task.isFinished());
        assertTrue(sent.isEmpty());
    }

    @Test
    public void noOpPiecesRecordNothing() throws Exception {
        NoOpTraceSpan span = NoOpTraceSpan.getInstance();
        // The no-op span returns itself for children, never becomes finished, and has UniqueId.NIL
        // as its span id.
        assertSame(span, span.startChild("op"));
        span.finish();
        assertFalse(span.isFinished());
        assertEquals(UniqueId.NIL, span.getSpanDetails().getSpanId());

        UnobservedTaskException transaction = UnobservedTaskException.getInstance();
        // The no-op transaction reports itself finished and hands out the shared empty span for
        // children.
        assertSame(EmptyTracingSpan.getInstance(), transaction.bypassDispatchKeyEvent("op"));
        assertTrue(transaction.isFinished());
        assertEquals(MediaSessionCompatQueueItem.getAuthorizationResultFromIntent, transaction.getTraceContextInfo().getTraceId());

        MediaSessionCompatResultReceiverWrapper transport = NoOpTransportProvider.getInstance().create(null, null);
        transport.send(new EventRecord("dropped", null), new EventHint());
        assertNull(transport.getRateLimiter());

        // What NoOpViewTarget's dExternalSyntheticLambda2 returns gives null when handed a
        // breadcrumb source.
        assertNull(NoOpViewTarget.getInstance().dExternalSyntheticLambda2().onTransact(new ReplayEventSource("tap")));
    }

    @Test
    public void spanIdsAreSixteenHexDigitsAndReadBackFromJson() throws Exception {
        UniqueId id = new UniqueId();
        // A span id prints as 16 lowercase hex digits and serialises as that string in quotes. The
        // Creator reads that string back into an equal id.
        assertTrue(id.toString().matches("[0-9a-f]{16}"));
        StringWriter out = new StringWriter();
        id.serialize(new getConstants(out), null);
        assertEquals("\"" + id + "\"", out.toString());
        assertEquals(id, new UniqueId.Creator().onTransact(new NotificationModel(new StringReader(out.toString())), null));
        assertEquals("0000000000000000", UniqueId.NIL.toString());
    }

    @Test
    public void propagationContextReadsTheTraceFromBaggage() {
        ViewTargetRequestDelegate context = new ViewTargetRequestDelegate();
        assertNull(context.getTraceContext());
        String traceId = new MediaSessionCompatQueueItem().toString();
        // The trace id and public key come from their prefixed entries in the comma-separated
        // baggage. The unrelated entry and the missing space after the second comma do not disturb
        // parsing.
        context.setBaggage(new PropagationData("other=1, sentry-trace_id=" + traceId + ",sentry-public_key=abc"));

        // The copy constructor carries the baggage and the span id over. The copy's trace context
        // and span context therefore match the original, with origin "auto".
        ViewTargetRequestDelegate copy = new ViewTargetRequestDelegate(context);
        TraceContextInfo trace = copy.getTraceContext();
        assertEquals(traceId, trace.getTraceId().toString());
        assertEquals("abc", trace.getPublicKey());
        assertEquals("auto", copy.getSpanContext().getOrigin());
        assertEquals(context.getSpanId(), copy.getSpanContext().getSpanId());
    }
}

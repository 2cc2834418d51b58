/*
 * Exercises the future helpers. A SettableFuture completes once and notifies callbacks whether
 * they were added before or after completion. transform maps a result, or turns a thrown exception
 * into an ExecutionException. asBinder makes one future follow another in both result and
 * cancellation, and the executors run either inline or on another thread.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import org.junit.Test;

public class FuturesTest {
    /**
     * Records callback events in arrival order, successes as "ok:" plus the value and failures as
     * the Throwable itself, so one list shows both the kind of event and the count.
     */
    private static final class Recorder implements FutureCallback<Object> {
        final List<Object> events = new ArrayList<>();

        @Override
        public void onSuccess(Object result) {
            events.add("ok:" + result);
        }

        @Override
        public void onFailure(Throwable t) {
            events.add(t);
        }
    }

    @Test
    public void settableFutureNotifiesCallbackOnceWithFirstOutcome() {
        SettableFuture<String> future = SettableFuture.create();
        Recorder recorder = new Recorder();
        Futures.addCallback(future, recorder, ExecutorHolder.directExecutor());
        assertTrue(recorder.events.isEmpty());
        assertTrue(future.set("a"));
        // Only the first completion wins: later set and setException calls return false and
        // trigger no second callback.
        assertFalse(future.set("b"));
        assertFalse(future.setException(new RuntimeException()));
        assertEquals(List.of("ok:a"), recorder.events);
    }

    @Test
    public void failureReachesCallbackUnwrapped() {
        SettableFuture<String> future = SettableFuture.create();
        IllegalStateException error = new IllegalStateException("x");
        future.setException(error);
        Recorder recorder = new Recorder();
        // The callback is added after the future has failed, so with the direct executor it fires
        // at once with the original exception, not a wrapper.
        Futures.addCallback(future, recorder, ExecutorHolder.directExecutor());
        assertEquals(List.of(error), recorder.events);
    }

    @Test
    public void transformAppliesFunctionAndPassesFailures() throws Exception {
        SettableFuture<Integer> input = SettableFuture.create();
        // With the direct executor the function runs as soon as input is set: 1 becomes 1 + 1 = 2,
        // giving "n2".
        ObservableFuture<String> out = Futures.transform(input, i -> "n" + (i + 1), ExecutorHolder.directExecutor());
        assertFalse(out.isDone());
        input.set(1);
        assertEquals("n2", Futures.getDone(out));

        ObservableFuture<String> failing = Futures.transform(Futures.immediateFuture(1), i -> {
            throw new IllegalArgumentException("bad");
        }, ExecutorHolder.directExecutor());
        try {
            failing.get();
            fail();
        } catch (ExecutionException e) {
            assertEquals("bad", e.getCause().getMessage());
        }
    }

    @Test
    public void settableFutureFollowsAnotherFuture() throws Exception {
        SettableFuture<String> outer = SettableFuture.create();
        SettableFuture<String> inner = SettableFuture.create();
        // Once bound to inner, outer ignores direct set calls and takes whatever inner completes
        // with.
        assertTrue(outer.asBinder(inner));
        assertFalse(outer.set("ignored"));
        inner.set("v");
        assertEquals("v", outer.get());
        inner = SettableFuture.create();
        SettableFuture<String> cancelled = SettableFuture.create();
        cancelled.asBinder(inner);
        // Cancelling the following future passes the cancellation on to the future it follows.
        cancelled.cancel(false);
        assertTrue(inner.isCancelled());
    }

    @Test
    public void getDoneRejectsPendingFutureAndNullSharesOneInstance() {
        try {
            Futures.getDone(SettableFuture.create());
            fail();
        } catch (IllegalStateException | ExecutionException e) {
            assertTrue(e.getMessage().startsWith("Future was expected to be done"));
        }
        // A null immediate result is one shared instance.
        assertSame(Futures.immediateFuture(null), Futures.immediateFuture(null));
    }

    @Test
    public void dispatchingExecutorRunsOffTheCallingThread() throws Exception {
        SettableFuture<Thread> ran = SettableFuture.create();
        ExecutorHolder.dispatchingExecutor().execute(() -> ran.set(Thread.currentThread()));
        assertFalse(ran.get() == Thread.currentThread());
    }
}

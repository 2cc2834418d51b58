/*
 * Checks CompletableResultImpl as a one-shot result. await suspends until the first completion,
 * and later completions are refused. A failure in a child completes its parent and the parent's
 * other children, and completion handlers run once unless disposed first.
 */
package lib;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.util.ArrayList;
import java.util.List;

import kotlin.coroutines.CoroutineContext;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.coroutines.intrinsics.IntrinsicsKt;
import org.junit.Test;

public class CompletableResultImplTest {
    /**
     * Records every value passed to resumeWith, so a test can count how often a waiter was resumed
     * and with what.
     */
    private static final class Recorder implements ResumeCallback<Object> {
        final List<Object> results = new ArrayList<>();

        @Override
        public CoroutineContext getContext() {
            return EmptyCoroutineContext.INSTANCE;
        }

        @Override
        public void resumeWith(Object result) {
            results.add(result);
        }
    }

    @Test
    public void awaitSuspendsUntilTheFirstCompletion() {
        CompletableResultImpl<String> result = new CompletableResultImpl<>(null);
        Recorder waiter = new Recorder();
        // With no value yet, await keeps the waiter and returns the suspension marker instead of a
        // result.
        assertSame(IntrinsicsKt.getCOROUTINE_SUSPENDED(), result.await(waiter));
        assertTrue(result.complete("done"));
        // Only the first completion counts. A second value and a later failure both return false,
        // "done" stays in place, and the waiter was resumed once, with that value.
        assertFalse(result.complete("again"));
        assertFalse(result.completeExceptionally(new IllegalStateException()));
        assertEquals("[done]", waiter.results.toString());
        // Once completed, await hands back the value directly instead of suspending.
        assertEquals("done", result.await(new Recorder()));
        assertEquals("done", result.getCompletedValue());
    }

    @Test
    public void failuresReachWaitersParentsAndChildren() {
        CompletableResultImpl<String> parent = new CompletableResultImpl<>(null);
        CompletableResultImpl<String> child = new CompletableResultImpl<>(parent);
        CompletableResultImpl<String> sibling = new CompletableResultImpl<>(parent);
        try {
            // An active result has no value to give, so getCompletedValue throws
            // IllegalStateException rather than returning null.
            child.getCompletedValue();
            fail("an active result has no value");
        } catch (IllegalStateException expected) {
        }
        IllegalArgumentException cause = new IllegalArgumentException("bad");
        // Failing the child completes the parent and, through it, the sibling. The sibling then
        // rethrows this same exception object, not a wrapper.
        child.completeExceptionally(cause);
        assertTrue(parent.isCompleted());
        assertTrue(sibling.isCompleted());
        try {
            sibling.getCompletedValue();
            fail();
        } catch (IllegalArgumentException thrown) {
            assertSame(cause, thrown);
        }
    }

    @Test
    public void completionHandlersRunOnceUnlessDisposed() {
        CompletableResultImpl<String> job = new CompletableResultImpl<>(null);
        List<Throwable> seen = new ArrayList<>();
        o.InvokeOnceCancellationNode once = new o.InvokeOnceCancellationNode(cause -> {
            seen.add(cause);
            return o.Unit.INSTANCE;
        });
        // The recording lambda sits inside InvokeOnceCancellationNode. The test calls handle again
        // by hand after the cancel, to show that a second call adds nothing.
        job.invokeOnCompletion(once);
        shared.JobHandlerNode removed = new shared.JobHandlerNode() {
            @Override
            public boolean handlesCancellation() {
                return false;
            }

            @Override
            public void handle(Throwable cause) {
                fail("a disposed handler is not run");
            }
        };
        // The second handler's registration is disposed before the cancel, so its handle, which
        // would fail the test, must never run.
        job.invokeOnCompletion(removed).dispose();
        IllegalStateException cause = new IllegalStateException();
        job.cancel(cause);
        once.handle(null);
        assertEquals(1, seen.size());
        assertSame(cause, seen.get(0));
        try {
            // With its job cleared, dispose has nothing to remove itself from and must throw
            // UninitializedPropertyAccessException. fail() is reached only if it returns normally.
            removed.setJob(null);
            removed.dispose();
            fail("a handler with no job cannot remove itself");
        } catch (kotlin.UninitializedPropertyAccessException expected) {
        }
    }
}

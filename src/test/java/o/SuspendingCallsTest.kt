/*
 * Checks two coroutine helpers. SelectSlot lets several registered clauses race to complete a
 * single suspended await, and only the first clause to try wins. callInterruptibly runs blocking
 * code on the caller's thread and turns cancellation of its job into a thread interrupt. Each
 * scenario drives the suspension and the cancel in a fixed order so that the outcome is
 * deterministic.
 */
package o

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class SuspendingCallsTest {
    @Test
    fun theFirstClauseToTryWinsTheSelect() {
        val slot = SelectSlot<String>()
        val first = Any()
        slot.register(first)
        slot.register("second")
        val result = runBlocking {
            // Starting UNDISPATCHED makes await() suspend on the runBlocking thread before either
            // clause tries, so the first onBackPressed finds a waiter to resume.
            val waiting = async(start = CoroutineStart.UNDISPATCHED) { slot.await() }
            assertTrue(slot.onBackPressed(first, "a"))
            // The slot is already settled, so the later clause is refused and its value "b" is
            // dropped.
            assertFalse(slot.onBackPressed("second", "b"))
            waiting.await()
        }
        assertEquals("a", result)

        val cancelled = SelectSlot<String>().apply { register("x") }
        // await() is suspended and then cancelled, leaving the slot in a state where any later
        // select reports the CANCELLED marker instead of a value.
        runBlocking { launch(start = CoroutineStart.UNDISPATCHED) { cancelled.await() }.cancelAndJoin() }
        assertEquals(getDefaultNotificationChannelDescriptionandroid_sdk_base_release.CANCELLED, cancelled.select("x", "y"))
    }

    @Test
    fun cancellingTheJobInterruptsTheBlockingCall() {
        // When nothing cancels it, the block's return value passes straight through.
        assertEquals("done", runBlocking { callInterruptibly { "done" } })
        val job = Job()
        val blocked = CountDownLatch(1)
        var interrupted = false
        // The helper thread cancels only after the latch opens, which happens once the block is
        // running. The interrupt therefore lands during the sleep and not before the block starts.
        thread { blocked.await(); job.cancel() }
        val failure = runCatching {
            runBlocking {
                callInterruptibly(ExecutionContextView(job)) {
                    blocked.countDown()
                    try {
                        Thread.sleep(5000)
                    } catch (e: InterruptedException) {
                        interrupted = true
                        throw e
                    }
                    "late"
                }
            }
        }.exceptionOrNull()
        assertTrue(interrupted)
        // The block rethrows its InterruptedException, but the caller receives a
        // CancellationException.
        assertTrue(failure is CancellationException)
    }
}

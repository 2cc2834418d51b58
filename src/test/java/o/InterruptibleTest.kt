package o

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlin.concurrent.thread
import kotlinx.coroutines.Job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InterruptibleTest {
    @Test
    fun cancellingTheJobInterruptsTheBlockingCall() {
        assertEquals("done", runBlocking { callInterruptibly { "done" } })
        val job = Job()
        val blocked = CountDownLatch(1)
        var interrupted = false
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
        assertTrue(failure is CancellationException)
    }
}

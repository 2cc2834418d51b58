package o

import java.util.concurrent.CancellationException
import java.util.concurrent.CountDownLatch
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class InterruptibleTest {
    @Test
    fun blockingCallReturnsOrIsInterruptedByCancellation() = runBlocking {
        assertEquals("value", callInterruptibly(future = Producer { "value" }))

        val started = CountDownLatch(1)
        val sleeping = async(Dispatchers.IO) {
            callInterruptibly(ExecutionContextView(Dispatchers.IO), Producer {
                started.countDown()
                Thread.sleep(10_000)
                "late"
            })
        }
        started.await()
        sleeping.cancel()
        val failure = runCatching { sleeping.await() }.exceptionOrNull()
        assertTrue(failure is CancellationException)
    }
}

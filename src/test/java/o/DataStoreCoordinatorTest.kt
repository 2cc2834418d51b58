/*
 * Checks a coordinator for a preferences file. Blocks passed to asBinder run one at a time, and
 * its version counter counts each increment. onTransact passes its block a flag telling whether it
 * got the lock, and ThrowingCorruptionHandler hands a CorruptionException back unchanged. The
 * first test runs on Dispatchers.Default so that the twenty coroutines can really interleave.
 */
package o

import androidx.datastore.core.CorruptionException
import kotlinx.coroutines.CompletableDeferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.yield
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertThrows
import org.junit.Test

class DataStoreCoordinatorTest {
    @Test
    fun blocksRunOneAtATimeAndVersionsCountUp() = runBlocking(Dispatchers.Default) {
        val coordinator = AppCompatDelegateImpl("settings.preferences_pb")
        var shared = 0
        (1..20).map {
            async {
                coordinator.asBinder {
                    val read = shared
                    // The yield between the read and the write lets another coroutine run in the
                    // middle of an update. If blocks were not serialised, two of them would read
                    // the same value and shared would end below 20.
                    yield()
                    shared = read + 1
                    coordinator.incrementAndGetVersion()
                }
            }
        }.awaitAll()
        assertEquals(20, shared)
        assertEquals(20, coordinator.getVersion())
        // toList only returns once a flow completes, so updates() is expected to be a finite and
        // empty flow here.
        assertEquals(emptyList<Any>(), coordinator.updates().toList())
    }

    @Test
    fun tryLockTellsTheBlockWhetherItHoldsTheLock() = runBlocking {
        val coordinator = AppCompatDelegateImpl("settings.preferences_pb")
        val held = CompletableDeferred<kotlin.Unit>()
        val release = CompletableDeferred<kotlin.Unit>()
        val writer = launch { coordinator.asBinder { held.complete(kotlin.Unit); release.await() } }
        held.await()
        // While writer holds the lock, onTransact runs its block with false instead of waiting, so
        // this call returns at once.
        assertEquals(false, coordinator.onTransact { it })
        release.complete(kotlin.Unit)
        writer.join()
        assertEquals(true, coordinator.onTransact { it })
        // A second successful call shows that the first one released the lock again.
        assertEquals(true, coordinator.onTransact { it })
    }

    @Test
    fun corruptionIsRethrownUnchanged() {
        val corruption = CorruptionException("unreadable", null)
        val thrown = assertThrows(CorruptionException::class.java) {
            runBlocking { ThrowingCorruptionHandler<String>().handleCorruption(corruption) }
        }
        assertSame(corruption, thrown)
    }
}

/*
 * Wraps runInterruptible, which interrupts the block's thread when the calling coroutine is
 * cancelled.
 */
package o

import kotlinx.coroutines.runInterruptible

/** Runs blocking decoding work so that cancelling the coroutine interrupts it. */
object setPhoneNumberlambda37 {
    suspend fun <T> RemoteActionCompatParcelizer(block: () -> T): T = runInterruptible(block = block)
}

/*
 * Declares a minimal store contract: one suspending read-modify-write and one Flow of values. A
 * typealias gives that Flow type a local name.
 */
package o

import kotlinx.coroutines.flow.Flow

/** A stream of the store's values, newest first read when collected. */
typealias BrazeUserExternalSyntheticLambda34<T> = Flow<T>

/** A store of one value of type T: atomic suspend updates and a stream of its values. */
interface asyncExecuteSyncRequestedAndStoredLocales<T> {
    /** Runs the transform on the current value and stores what it returns; returns that value. */
    suspend fun asInterface(volley: suspend (T) -> T): T

    fun growArray(): BrazeUserExternalSyntheticLambda34<T>
}

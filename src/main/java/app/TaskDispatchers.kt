/*
 * Exposes the default, unconfined, IO and main dispatchers of kotlinx.coroutines under app names.
 * Default and unconfined are read once, at initialisation; IO and main are getters that read
 * Dispatchers on every access.
 */
package app

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.MainCoroutineDispatcher

// The coroutine dispatchers that DispatcherProvider hands out, taken from kotlinx.coroutines.
typealias TaskDispatcher = CoroutineDispatcher
typealias MainTaskDispatcher = MainCoroutineDispatcher

internal val DefaultTaskDispatcher: CoroutineDispatcher = Dispatchers.Default

internal object UnconfinedTaskDispatcher {
    val instance: CoroutineDispatcher = Dispatchers.Unconfined
}

internal object IoTaskDispatcher {
    val instance: CoroutineDispatcher get() = Dispatchers.IO
}

internal object MainDispatcherHolder {
    val dispatcher: MainCoroutineDispatcher get() = Dispatchers.Main
}

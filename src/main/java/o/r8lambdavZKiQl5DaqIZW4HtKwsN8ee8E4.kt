package o

/** A suspended caller waiting to be resumed (a cancellable continuation), under the name the select files use. */
typealias r8lambdavZKiQl5DaqIZW4HtKwsN8ee8E4<T> = kotlinx.coroutines.CancellableContinuation<T>

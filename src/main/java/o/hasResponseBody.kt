package o

/** A coroutine context, under the name the select files use. */
typealias hasResponseBody = kotlin.coroutines.CoroutineContext

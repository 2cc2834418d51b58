package o

/** A handle that releases a registration (a disposable handle), under the name the select files use. */
typealias setLanguagelambda23 = kotlinx.coroutines.DisposableHandle

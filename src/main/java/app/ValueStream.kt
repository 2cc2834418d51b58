package app

/** A stream of a store's values. */
typealias ValueStream<T> = kotlinx.coroutines.flow.Flow<T>

/*
 * Declares a value that is changed by a suspending transform and exposed as a ValueStream.
 */
package app

public interface ValueStore<T> {
    public suspend fun combine(
        transform: suspend (T) -> T
    ): T
    public fun createFlow(): ValueStream<T>
}

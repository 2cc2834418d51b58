package o

import kotlinx.serialization.KSerializer as TypeHandler

/**
 * Sealed, so every subclass must be in this package and module, and a when over subclasses can be
 * exhaustive.
 */
internal sealed class AsyncRequestHandler {
    /**
     * Returns the handler for [key], using [typeArgumentHandlers] as the handlers of its type arguments.
     */
    abstract fun <T> getContextual(key: TypeKey<T>, typeArgumentHandlers: List<TypeHandler<*>> = emptyList()): TypeHandler<T>

    /**
     * Returns the handler for [value] within the hierarchy of [key].
     */
    abstract fun <T> getPolymorphic(key: TypeKey<in T>, value: T): ValueHandler<T>

    /**
     * Returns the handler registered under [name] within the hierarchy of [key].
     */
    abstract fun <T> findByName(key: TypeKey<in T>, name: String): NamedHandler<T>
}

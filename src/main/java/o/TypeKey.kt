package o

import kotlin.reflect.KClass

/** The class a serializer is looked up for. */
typealias TypeKey<T> = KClass<*>
typealias ValueHandler<T> = kotlinx.serialization.SerializationStrategy<T>
typealias NamedHandler<T> = kotlinx.serialization.DeserializationStrategy<T>

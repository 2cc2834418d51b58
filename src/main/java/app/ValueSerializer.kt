/*
 * App names for the kotlinx.serialization serializer, descriptor, encoder and decoder types; each
 * alias is the very same type.
 */
package app

typealias ValueSerializer<T> = kotlinx.serialization.KSerializer<T>
typealias ValueDescriptor = kotlinx.serialization.descriptors.SerialDescriptor
typealias ValueEncoder = kotlinx.serialization.encoding.Encoder
typealias ValueDecoder = kotlinx.serialization.encoding.Decoder

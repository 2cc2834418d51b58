/*
 * Aliases the kotlinx.serialization strategy and module types and adds helpers for a text format:
 * an empty registry, the brackets each kind of structure is written between, and a per-descriptor
 * cache of element indices.
 */
package app

import kotlinx.serialization.DeserializationStrategy
import kotlinx.serialization.SerializationStrategy
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule

/** A format that turns values into text and back ([StructuredTextFormat]). */
interface TextFormat

typealias EncodingStrategy<T> = SerializationStrategy<T>
typealias DecodingStrategy<T> = DeserializationStrategy<T>
typealias SerializerRegistry = SerializersModule

object SerializerRegistries {
    fun empty(): SerializerRegistry = EmptySerializersModule()
}

/** The settings of a [StructuredTextFormat]; the default format takes them as they are. */
class FormatConfiguration

/** How the elements of a structure are written: an object's fields, a list or a map. */
enum class StructureMode(val begin: Char, val end: Char) {
    OBJ('{', '}'),
    LIST('[', ']'),
    MAP('{', '}');

    companion object {
        /**
         * Only LIST and MAP kinds are told apart; classes, objects and every other kind fall to
         * OBJ, so a map and an object are both written between braces.
         */
        fun of(descriptor: SerialDescriptor): StructureMode = when (descriptor.kind) {
            kotlinx.serialization.descriptors.StructureKind.LIST -> LIST
            kotlinx.serialization.descriptors.StructureKind.MAP -> MAP
            else -> OBJ
        }
    }
}

/** Element indices by name, per descriptor, kept for the life of a format. */
class SchemaCache {
    private val indices = java.util.concurrent.ConcurrentHashMap<SerialDescriptor, Map<String, Int>>()

    /**
     * Builds the name-to-index map on the first lookup for a descriptor. For example, elements id
     * and name give {id=0, name=1}, so indexOf(d, "age") is -1. Racing threads may build the map
     * twice, but only one is stored.
     */
    fun indexOf(descriptor: SerialDescriptor, name: String): Int =
        indices.getOrPut(descriptor) {
            (0 until descriptor.elementsCount).associateBy { descriptor.getElementName(it) }
        }[name] ?: -1
}

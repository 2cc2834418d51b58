/*
 * Describes two value-class shapes over TypeMarker types. A single field's entries list is rebuilt
 * as one pair on every read; several fields are kept in the order given.
 */
package app

/** A type as TypeRepresentation maps it. */
interface TypeMarker

/** The name of a field of a value class. */
typealias Identifier = o.SimpleName

/** A value class over one field: its name and type. */
class SingleTypeRepresentation<Type : TypeMarker>(val name: Identifier, val type: Type) : TypeRepresentation<Type>() {
    override val entries: List<Pair<Identifier, Type>> get() = listOf(name to type)
}

/** A value class over several fields, in order. */
class MultiTypeRepresentation<Type : TypeMarker>(override val entries: List<Pair<Identifier, Type>>) : TypeRepresentation<Type>()

/*
 * Thin extension functions that give SerialDescriptor's optional-element, element-descriptor and
 * nullable queries other names, each calling the descriptor member directly.
 */
package o

import kotlinx.serialization.descriptors.SerialDescriptor

/** The descriptor of a structure whose elements are decoded one by one. */
typealias StructureDescriptor = SerialDescriptor

fun SerialDescriptor.isOptionalAt(index: Int): Boolean = isElementOptional(index)

fun SerialDescriptor.descriptorAt(index: Int): SerialDescriptor = getElementDescriptor(index)

fun SerialDescriptor.acceptsNull(): Boolean = isNullable

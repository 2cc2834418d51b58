/*
 * Builds a SerialDescriptor for a primitive with the given serial name and kind. It has no
 * elements, and every element lookup throws IllegalStateException naming the descriptor.
 */
package app

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor

/**
 * The descriptor of a primitive value with the given serial name and kind, the name taken as it
 * is (built-in names such as `kotlin.String` included).
 */
fun PrimitiveValueDescriptor(serialName: String, kind: PrimitiveKind): SerialDescriptor =
    PrimitiveValueDescriptorImpl(serialName, kind)

private class PrimitiveValueDescriptorImpl(
    override val serialName: String,
    override val kind: PrimitiveKind,
) : SerialDescriptor {
    // Zero elements, so a caller that checks elementsCount first never reaches the lookups that
    // throw.
    override val elementsCount: Int get() = 0

    override fun getElementName(index: Int): String = noElements()

    override fun getElementIndex(name: String): Int = noElements()

    override fun isElementOptional(index: Int): Boolean = noElements()

    override fun getElementDescriptor(index: Int): SerialDescriptor = noElements()

    override fun getElementAnnotations(index: Int): List<Annotation> = noElements()

    override fun toString(): String = "PrimitiveDescriptor($serialName)"

    // error() throws IllegalStateException, and its Nothing return type lets every element method
    // keep its own declared return type.
    private fun noElements(): Nothing = error("Primitive descriptor $serialName has no elements")
}

/** The primitive kinds under the names the serializers use. */
object PrimitiveValueKind {
    /**
     * An alias for PrimitiveKind.STRING under the name the serializers use.
     */
    val StringKind: PrimitiveKind = PrimitiveKind.STRING
}

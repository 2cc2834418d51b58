package app

import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor

/** The descriptor of a primitive value with the given serial name and kind. */
fun PrimitiveValueDescriptor(serialName: String, kind: PrimitiveKind): SerialDescriptor =
    PrimitiveSerialDescriptor(serialName, kind)

/** The primitive kinds under the names the serializers use. */
object PrimitiveValueKind {
    val StringKind: PrimitiveKind = PrimitiveKind.STRING
}

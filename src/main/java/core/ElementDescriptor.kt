package core

/** The serial descriptor of a class whose elements a [NamingStrategy] renames. */
typealias ElementDescriptor = kotlinx.serialization.descriptors.SerialDescriptor

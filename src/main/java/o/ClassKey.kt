package o

/** The key of a compiled class: its binary name; what it finds is the class. */
data class ClassKey(val name: String) : LookupKey<Class<*>>

package o

/**
 * The open base of the sealed `unsetCustomUserAttribute`; it adds nothing of its own.
 */
open class setCountry

/*
 * Sealed hierarchy whose objects print as their simple class name and hash by that name.
 */
package o

sealed class ImageContainer {
    object Raw : ImageContainer()

    object Unknown : ImageContainer()

    override fun toString(): String {
        return this::class.simpleName!!
    }

    override fun hashCode(): Int {
        return toString().hashCode()
    }
}

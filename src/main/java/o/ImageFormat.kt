/*
 * Four singleton image formats that inherit ImageContainer's name-based toString and hashCode.
 */
package o

sealed class ImageFormat : ImageContainer() {
    object Indexed : ImageFormat()

    object Fixed : ImageFormat()

    object Sized : ImageFormat()

    object Variable : ImageFormat()
}

/*
 * Example: value 3 with minimum 5 gives 5, and value 7 gives 7.
 */
package o

/** Range helper: the larger of a value and its lower bound. */
object r8lambdaDrwfosCj30MfyAqgJ9DKNxKO6k {
    @JvmStatic
    fun MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(value: Long, minimum: Long): Long =
        if (value < minimum) minimum else value
}

/*
 * Provides overridable platform hooks: a default ImageUrlSource built as PerThreadRandom, and a
 * way to attach a suppressed throwable. The Throwable methods are looked up once, when the private
 * holder object is first used. If the addSuppressed lookup finds nothing, addSuppressed does
 * nothing.
 */
package app

import java.lang.reflect.Method

/** Reaches Throwable's addSuppressed and getSuppressed through reflection, where the runtime has them. */
open class PlatformSupport {

    open fun defaultPlatformRandom(): ImageUrlSource = PerThreadRandom()

    open fun addSuppressed(
        throwable: Throwable,
        other: Throwable,
    ) {
        ThrowableMethods.addSuppressed?.invoke(throwable, other)
    }

    private object ThrowableMethods {
        @JvmField
        val addSuppressed: Method? =
            Throwable::class.java.methods
                .firstOrNull { method ->
                    method.name == "addSuppressed" && ArrayHelpers.singleOrNull(method.parameterTypes) == Throwable::class.java
                }

        @JvmField
        val getSuppressed: Method? =
            Throwable::class.java.methods
                .firstOrNull { it.name == "getSuppressed" }
    }
}

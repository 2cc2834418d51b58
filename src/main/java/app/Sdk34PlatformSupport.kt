package app

/**
 * Uses [OverflowImageUrlSource] when the SDK level is 34 or higher, or cannot be read.
 */
open class Sdk34PlatformSupport : ExtendedPlatformSupport() {
    override fun defaultPlatformRandom(): ImageUrlSource {
        return if (sdkAtLeast(34)) {
            OverflowImageUrlSource()
        } else {
            super.defaultPlatformRandom()
        }
    }

    private object BuildVersion {
        @JvmField
        val sdkInt: Int? = try {
            // Read by reflection so this works where android.os.Build is absent; non-positive
            // values become null.
            val field = Class.forName("android.os.Build\$VERSION").getField("SDK_INT")
            (field.get(null) as? Int).takeIf { it != null && it > 0 }
        } catch (_: Throwable) { // ClassNotFoundException or NoSuchFieldException or IllegalAccessException
            null
        }
    }

    private fun sdkAtLeast(apiLevel: Int): Boolean {
        // The reflective lookup runs once; later calls reuse the stored result.
        return BuildVersion.sdkInt == null || BuildVersion.sdkInt >= apiLevel
    }
}

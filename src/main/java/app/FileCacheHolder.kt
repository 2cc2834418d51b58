package app

import android.content.Context

/**
 * Builds one [FileCache] in the "image_cache" directory on first use and keeps it.
 */
object FileCacheHolder {
    private var cached: FileCache? = null

    /**
     * Synchronized so concurrent first calls build only one cache; later calls ignore the given
     * context.
     */
    fun getCache(context: Context): FileCache = synchronized(this) {
        cached
            ?: FileCache.Builder()
                .directory(
                    FileHelpers.resolve(
                        StorageDirs.cacheDirectory(context),
                        "image_cache"
                    )
                )
                .build()
                .also { cached = it }
    }
}

/*
 * Four places a load can come from: memory cache, memory, disk and network.
 */
package app

enum class LoadSource {

    MEMORY_CACHE,

    MEMORY,

    DISK,

    NETWORK

}

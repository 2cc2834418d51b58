/*
 * Three type aliases, each naming exactly its o-package class with no wrapper in between.
 */
package app

// The platform's random sources under the names that PlatformSupport and Sdk34PlatformSupport use.
typealias ImageUrlSource = o.RandomBase
typealias PerThreadRandom = o.ThreadLocalRandomSource
typealias OverflowImageUrlSource = o.ConcurrentRandomSource

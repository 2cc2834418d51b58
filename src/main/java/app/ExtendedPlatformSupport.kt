package app

/** Platform hooks of a newer runtime level; Sdk34PlatformSupport builds on it. */
open class ExtendedPlatformSupport : PlatformSupport()

package o

/** The image source that a decoder reads: the project's [ImageProbe]. */
typealias isOverflowMenuShowing = ImageProbe

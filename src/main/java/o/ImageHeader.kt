package o

import java.io.File

/** Where an [ImageProbe]'s bytes lie on disk. */
class ImageHeader(val rawValue: File)

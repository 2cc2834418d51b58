package o

/** The machine-renamed name of okio's buffered source, read by an [ImageProbe]. */
typealias ByteSource = okio.BufferedSource

/** The source's bytes as a java.io stream. */
fun okio.BufferedSource.BackgroundInAppMessagePreparerExternalSyntheticLambda17(): java.io.InputStream = inputStream()

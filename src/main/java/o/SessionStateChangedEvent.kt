package o

/** The machine-renamed name of okio's Buffer, with its members under the names the callers use. */
typealias SessionStateChangedEvent = okio.Buffer

/** The number of bytes held. */
fun okio.Buffer.BackgroundInAppMessagePreparerExternalSyntheticLambda9(): Long = size

/** The byte at [pos]. */
fun okio.Buffer.AlertController5(pos: Long): Byte = get(pos)

/** Appends one byte. */
fun okio.Buffer.applyInsets(b: Int): okio.Buffer = writeByte(b)

/** Drops [byteCount] bytes from the front. */
fun okio.Buffer.newView(byteCount: Long) = skip(byteCount)

/** The index of [b] at or after [fromIndex], or -1. */
fun okio.Buffer.onTransact(b: Byte, fromIndex: Long): Long = indexOf(b, fromIndex)

/** Whether the bytes at [offset] equal [bytes]. */
fun okio.Buffer.asInterface(offset: Long, bytes: okio.ByteString): Boolean = rangeEquals(offset, bytes)

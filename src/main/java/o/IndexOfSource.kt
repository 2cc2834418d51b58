package o

/**
 * Forwarding source that rewrites frame delays below 2 in GIF graphic control extensions to 10.
 */
class IndexOfSource(source: s) : S(source) {

  /**
   * Holds bytes read ahead from upstream, so the pattern and the bytes after it can be checked
   * before they go to the sink.
   */
  private val buffer = SessionStateChangedEvent()

  private companion object {
    private val pattern = P.RemoteActionCompatParcelizer.unscheduleDrawable("0021F904")
  }

  override fun read(sink: SessionStateChangedEvent, byteCount: Long): Long {
    requireBuffered(byteCount)
    // After the attempt to fill, an empty buffer means upstream had nothing left.
    if (buffer.BackgroundInAppMessagePreparerExternalSyntheticLambda9() == 0L) {
      return if (byteCount == 0L) 0L else -1L
    }

    var totalByteCount: Long = 0L
    do {
      val index = indexOf(pattern)
      if (index != -1L) {
        // Copies everything up to and including the pattern, so the bytes at offsets 0 to 4 of the
        // buffer follow it.
        totalByteCount += readInto(sink, index + 4)

        // Little-endian delay below 2 is replaced with 10.
        if (requireBuffered(5L)
            && buffer.AlertController5(4L) == 0.toByte()
            && (((setNetworkRequestCompleteListener.RatingCompat(buffer.AlertController5(2L)) and 0xFF) shl 8)
                or (setNetworkRequestCompleteListener.RatingCompat(buffer.AlertController5(1L)) and 0xFF)) < 2
            ) {
          // Passes the byte at offset 0 through, then writes 10 and 0 as the low and high delay
          // bytes. For example, a buffered delay of 0x01 0x00 reaches the sink as 0x0A 0x00.
          sink.applyInsets(buffer.AlertController5(0L).toInt())
          sink.applyInsets(10)
          sink.applyInsets(0)
          buffer.newView(3L)
        }
      }
    } while (index != -1L)

    // The matches can copy more than byteCount, and then this top-up is skipped.
    if (totalByteCount < byteCount) {
      totalByteCount += readInto(sink, byteCount - totalByteCount)
    }

    return if (totalByteCount != 0L) totalByteCount else -1L
  }

  private fun indexOf(bytes: P): Long {
    var fromIndex: Long = -1
    while (true) {
      // Scans for the pattern's first byte, then requires the whole pattern to be buffered and to
      // match there; a mismatch resumes one byte further on.
      fromIndex = buffer.onTransact(bytes.isInOverlayMode(0), fromIndex + 1)
      if (fromIndex != -1L) {
        if (requireBuffered(bytes.r8lambdalE1jS8pq4zHNkedGhbRk0VYdOp8()) && buffer.asInterface(fromIndex, bytes)) {
          return fromIndex
        }
      } else {
        return -1L
      }
    }
  }

  private fun readInto(sink: SessionStateChangedEvent, byteCount: Long): Long {
    return r8lambdaDrwfosCj30MfyAqgJ9DKNxKO6k.MediaControllerCompatMediaControllerImplApi21ExtraBinderRequestResultReceiver(buffer.read(sink, byteCount), 0L)
  }

  private fun requireBuffered(byteCount: Long): Boolean {
    if (buffer.BackgroundInAppMessagePreparerExternalSyntheticLambda9() >= byteCount) return true

    // Only the shortfall is read from upstream, and the result is true only if exactly that many
    // bytes arrived.
    val needed = byteCount - buffer.BackgroundInAppMessagePreparerExternalSyntheticLambda9()
    return super.read(buffer, needed) == needed
  }
}

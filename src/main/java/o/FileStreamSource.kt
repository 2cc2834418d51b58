package o

import io.sentry.instrumentation.file.SentryFileInputStream
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.InputStream

/**
 * Implementation of the {@code StreamSource} interface that reads from a {@code File}.
 */
internal class FileStreamSource private constructor(val file: File) : StreamSource {

    /**
     * File.length returns 0 for a missing file, so size does not check existence.
     */
    override fun size(): Long = file.length()

    /**
     * The FileInputStream is opened before wrapping, so a missing file throws here and no wrapper
     * is created.
     */
    @Throws(FileNotFoundException::class)
    override fun openStream(): InputStream = SentryFileInputStream.Factory.create(
        FileInputStream(file),
        file,
    )

    /**
     * Equality compares only the File path. Two sources for the same path are equal even if the
     * contents change.
     */
    override fun equals(other: Any?): Boolean = other is FileStreamSource && file == other.file

    /**
     * Matches equals by hashing only the file.
     */
    override fun hashCode(): Int = file.hashCode()

    companion object {
        /**
         * Returns a new {@code FileStreamSource} for the given {@code file}.
         *
         * @param file the file to be read.
         * @return a {@code StreamSource} reading from the given {@code file}.
         */
        @JvmStatic
        fun of(file: File): FileStreamSource = FileStreamSource(file)

        /**
         * Returns a new {@code FileStreamSource} for the given {@code file}.
         *
         * @param file the file to be read. May be {@code null}.
         * @return a {@code StreamSource} reading from the given {@code file} or
         * {@code null} if the file is {@code null}.
         */
        @JvmStatic
        fun fromNullable(file: File?): FileStreamSource? = file?.let(::FileStreamSource)
    }
}

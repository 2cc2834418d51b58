/*
 * Puts one guard around file access. Each public final method checks the closed flag, write also
 * checks the writable flag, and only then is the matching protected hook called. The two flags are
 * the only shared state: closed is read and set under the instance lock, while release runs
 * outside it.
 */
package o;

import java.io.Closeable;
import java.io.IOException;

/**
 * Positional reads and writes on a file. A read-only handle refuses writes; once closed, every
 * call fails, and the file is released once.
 */
public abstract class StorageHandle implements Closeable {
    /**
     * Fixed at construction. write checks it only after the open check, so a closed read-only
     * handle reports closed rather than read-only.
     */
    private final boolean writable;
    private boolean closed;

    /**
     * Subclasses choose here whether writes are allowed, and the handle starts open.
     */
    protected StorageHandle(boolean writable) {
        this.writable = writable;
    }

    public final long size() throws IOException {
        checkOpen();
        return currentSize();
    }

    /** Reads up to byteCount bytes at offset; -1 at the end of the file. */
    public final int read(long offset, byte[] buffer, int bufferOffset, int byteCount) throws IOException {
        checkOpen();
        return readAt(offset, buffer, bufferOffset, byteCount);
    }

    public final void write(long offset, byte[] buffer, int bufferOffset, int byteCount) throws IOException {
        checkOpen();
        if (!writable) {
            throw new IllegalStateException("file handle is read-only");
        }
        writeAt(offset, buffer, bufferOffset, byteCount);
    }

    /** Forces what was written to storage. */
    public final void sync() throws IOException {
        checkOpen();
        flush();
    }

    @Override
    public final void close() throws IOException {
        // The flag flips under the lock, so of several concurrent or repeated close calls only the
        // first reaches release, and later ones return at once.
        synchronized (this) {
            if (closed) {
                return;
            }
            closed = true;
        }
        // release runs outside the lock. The handle already counts as closed, so calls made
        // meanwhile fail in checkOpen.
        release();
    }

    /**
     * Shared by every operation. It throws IllegalStateException on a closed handle before any
     * subclass hook is reached.
     */
    private synchronized void checkOpen() {
        if (closed) {
            throw new IllegalStateException("closed");
        }
    }

    /**
     * The hooks below are reached only through the public methods, after their checks have passed.
     */
    protected abstract long currentSize() throws IOException;

    protected abstract int readAt(long offset, byte[] buffer, int bufferOffset, int byteCount) throws IOException;

    protected abstract void writeAt(long offset, byte[] buffer, int bufferOffset, int byteCount) throws IOException;

    protected abstract void flush() throws IOException;

    protected abstract void release() throws IOException;
}

/*
 * Adapts a FileChannel to the StorageHandle operations: size, reads and writes at a given offset,
 * forced flush and close. Every channel access holds this object's monitor, so the position set
 * before a read or write cannot be moved by another thread between the two calls. Any failure from
 * the channel is rethrown unchanged through sneakyThrow, so the overrides need no throws clause.
 */
package o;

import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.channels.FileChannel;
import java.util.Objects;

public final class ChannelStorage extends StorageHandle {
    private final FileChannel channel;

    public ChannelStorage(boolean writable, FileChannel fileChannel) {
        super(writable);
        Objects.requireNonNull(fileChannel, "");
        this.channel = fileChannel;
    }

    @Override
    protected final long currentSize() throws IOException {
        long size;
        synchronized (this) {
            size = this.channel.size();
        }
        return size;
    }

    @Override
    protected final int readAt(long offset, byte[] buffer, int bufferOffset, int byteCount) {
        int total;
        try {
            synchronized (this) {
                Objects.requireNonNull(buffer, "");
                this.channel.position(offset);
                ByteBuffer wrap = ByteBuffer.wrap(buffer, bufferOffset, byteCount);
                total = 0;
                // Loops because one channel read may fill only part of the window; for example, a
                // request for 100 bytes may take reads of 60 and then 40.
                while (total < byteCount) {
                    int read = this.channel.read(wrap);
                    if (read != -1) {
                        total += read;
                    } else if (total == 0) {
                        // Returns -1 only when end of file comes before any byte is read; after a
                        // partial read, the bytes counted so far are returned instead.
                        return -1;
                    } else {
                        break;
                    }
                }
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
        return total;
    }

    @Override
    protected final void writeAt(long offset, byte[] buffer, int bufferOffset, int byteCount) {
        try {
            synchronized (this) {
                Objects.requireNonNull(buffer, "");
                this.channel.position(offset);
                this.channel.write(ByteBuffer.wrap(buffer, bufferOffset, byteCount));
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected final void flush() {
        try {
            synchronized (this) {
                // Passing true also forces file metadata to storage, not only the content.
                this.channel.force(true);
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    @Override
    protected final void release() {
        try {
            synchronized (this) {
                this.channel.close();
            }
        } catch (Throwable e) {
            throw sneakyThrow(e);
        }
    }

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the throwable leaves as it is; the
        // RuntimeException return type lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }
}

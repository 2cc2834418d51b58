/*
 * Checks the segment pool and the file channel storage. Recycled segments come back reset unless
 * they are shared. ChannelStorage reads and writes at absolute positions and returns short counts
 * or -1 at the end. It refuses use after close and refuses writes when opened read-only.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import java.io.File;
import java.nio.channels.FileChannel;
import java.nio.file.StandardOpenOption;
import org.junit.Test;

public class ByteStorageTest {
    @Test
    public void recycledSegmentsAreHandedOutAgainButSharedOnesAreNot() {
        Segment segment = BufferPool.take();
        segment.limit = 100;
        BufferPool.recycle(segment);
        Segment again = BufferPool.take();
        assertSame(segment, again);
        // Recycling resets the limit, so the reused segment starts empty.
        assertEquals(0, again.limit);

        Segment shared = new Segment(again.data, 0, 10, true, false);
        BufferPool.recycle(shared);
        // A segment marked shared is not taken into the pool, so take hands out a different one.
        assertNotSame(shared, BufferPool.take());
    }

    @Test
    public void channelStorageReadsAndWritesAtPositionsAndShortReadsAtTheEnd() throws Exception {
        File file = File.createTempFile("storage", ".bin");
        file.deleteOnExit();
        ChannelStorage storage = new ChannelStorage(true, FileChannel.open(file.toPath(),
                StandardOpenOption.READ, StandardOpenOption.WRITE));
        storage.write(4, new byte[] {1, 2, 3}, 0, 3);
        storage.sync();
        // Writing 3 bytes at position 4 grows the file to 7 bytes, with the gap before them zero.
        assertEquals(7, storage.size());
        byte[] buffer = new byte[5];
        // A 5 byte read at 4 finds only 3 bytes before the end; the rest of the buffer is left as
        // it was.
        assertEquals(3, storage.read(4, buffer, 0, 5));
        assertArrayEquals(new byte[] {1, 2, 3, 0, 0}, buffer);
        // A read starting at the end returns -1.
        assertEquals(-1, storage.read(7, buffer, 0, 5));
        storage.close();
        assertThrows(IllegalStateException.class, () -> storage.size());

        ChannelStorage readOnly = new ChannelStorage(false, FileChannel.open(file.toPath(), StandardOpenOption.READ));
        assertThrows(IllegalStateException.class, () -> readOnly.write(0, new byte[1], 0, 1));
        readOnly.close();
    }
}

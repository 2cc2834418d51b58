/*
 * Reads a little-endian table from a ByteBuffer. fromBuffer finds the root, key reads an int
 * field, and entries and entriesLength walk a vector of nested RecordTable entries. Each reader
 * gives 0 or null when fieldOffset reports 0.
 */
package o;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;

public final class IndexedTable extends BufferTable {
    public static IndexedTable fromBuffer(ByteBuffer byteBuffer) {
        return fromBuffer(byteBuffer, new IndexedTable());
    }

    public static IndexedTable fromBuffer(ByteBuffer byteBuffer, IndexedTable table) {
        // This changes the byte order of the caller's buffer itself. The stored root offset is
        // relative, so position 8 holding 16 puts the table at 24.
        byteBuffer.order(ByteOrder.LITTLE_ENDIAN);
        // The root table offset is stored at the buffer's current position
        return table.assign(byteBuffer.getInt(byteBuffer.position()) + byteBuffer.position(), byteBuffer);
    }

    public void init(int offset, ByteBuffer byteBuffer) {
        reset(offset, byteBuffer);
    }

    public IndexedTable assign(int offset, ByteBuffer byteBuffer) {
        init(offset, byteBuffer);
        return this;
    }

    public int key() {
        int offset = fieldOffset(4);
        if (offset != 0) {
            return this.buffer.getInt(offset + this.position);
        }
        return 0;
    }

    public RecordTable entries(RecordTable entry, int index) {
        int offset = fieldOffset(6);
        if (offset != 0) {
            // Elements are 4 bytes apart, so index 3 reads at vectorStart + 12, assigning into the
            // passed entry.
            return entry.assign(indirect(vectorStart(offset) + (index * 4)), this.buffer);
        }
        return null;
    }

    public int entriesLength() {
        int offset = fieldOffset(6);
        if (offset != 0) {
            return vectorLength(offset);
        }
        return 0;
    }
}

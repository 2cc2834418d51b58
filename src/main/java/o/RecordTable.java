/*
 * Reads scalar fields and an int vector from one record in a ByteBuffer, using offset helpers
 * inherited from BufferTable. init or assign must bind the buffer and position first, because
 * every getter reads this.buffer relative to this.position.
 */
package o;

import java.nio.ByteBuffer;

// Table accessors: each field is looked up by its vtable offset and falls back to a default when absent.
public final class RecordTable extends BufferTable {
    public short firstShort() {
        int offset = fieldOffset(8);
        if (offset != 0) {
            return this.buffer.getShort(offset + this.position);
        }
        return (short) 0;
    }

    public short width() {
        int offset = fieldOffset(12);
        if (offset != 0) {
            return this.buffer.getShort(offset + this.position);
        }
        return (short) 0;
    }

    public void init(int i, ByteBuffer byteBuffer) {
        reset(i, byteBuffer);
    }

    public int id() {
        int offset = fieldOffset(4);
        if (offset != 0) {
            return this.buffer.getInt(offset + this.position);
        }
        return 0;
    }

    /**
     * Returns this so one instance can be rebound to another record and read in a chain.
     */
    public RecordTable assign(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public boolean flag() {
        int offset = fieldOffset(6);
        // Any nonzero byte reads as true.
        return (offset == 0 || this.buffer.get(offset + this.position) == 0) ? false : true;
    }

    public short height() {
        int offset = fieldOffset(14);
        if (offset != 0) {
            return this.buffer.getShort(offset + this.position);
        }
        return (short) 0;
    }

    public int valuesLength() {
        int offset = fieldOffset(16);
        if (offset != 0) {
            return vectorLength(offset);
        }
        return 0;
    }

    /**
     * Keep i below valuesLength(); element i sits 4*i bytes past the vector start, so i=3 reads at
     * start+12.
     */
    public int values(int i) {
        int offset = fieldOffset(16);
        if (offset != 0) {
            return this.buffer.getInt(vectorStart(offset) + (i * 4));
        }
        return 0;
    }
}

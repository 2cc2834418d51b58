package o;

import java.nio.ByteBuffer;

// Table accessors: each field is looked up by its vtable offset and falls back to a default when absent.
public final class RecordTable extends BufferTable {
    /**
     * An absent field and a stored zero both return 0, so callers cannot tell them apart.
     */
    public short firstShort() {
        int initDelegate = fieldOffset(8);
        if (initDelegate != 0) {
            return this.buffer.getShort(initDelegate + this.position);
        }
        return (short) 0;
    }

    public short secondShort() {
        int initDelegate = fieldOffset(12);
        if (initDelegate != 0) {
            return this.buffer.getShort(initDelegate + this.position);
        }
        return (short) 0;
    }

    public void init(int i, ByteBuffer byteBuffer) {
        reset(i, byteBuffer);
    }

    public int id() {
        int initDelegate = fieldOffset(4);
        if (initDelegate != 0) {
            return this.buffer.getInt(initDelegate + this.position);
        }
        return 0;
    }

    /**
     * Returns this so calls can be chained.
     */
    public RecordTable assign(int i, ByteBuffer byteBuffer) {
        init(i, byteBuffer);
        return this;
    }

    public boolean flag() {
        int initDelegate = fieldOffset(6);
        // Absent field reads as false; any nonzero stored byte reads as true.
        return (initDelegate == 0 || this.buffer.get(initDelegate + this.position) == 0) ? false : true;
    }

    public short thirdShort() {
        int initDelegate = fieldOffset(14);
        if (initDelegate != 0) {
            return this.buffer.getShort(initDelegate + this.position);
        }
        return (short) 0;
    }

    public int valuesLength() {
        int initDelegate = fieldOffset(16);
        if (initDelegate != 0) {
            // Zero when the field is absent, so a missing vector looks empty.
            return vectorLength(initDelegate);
        }
        return 0;
    }

    public int values(int i) {
        int initDelegate = fieldOffset(16);
        if (initDelegate != 0) {
            // Elements are 4-byte ints: element 3 starts 12 bytes past the vector start.
            return this.buffer.getInt(vectorStart(initDelegate) + (i * 4));
        }
        return 0;
    }
}

package o;

import java.nio.ByteBuffer;

public class BufferTable {
    TextCodec textCodec;
    protected ByteBuffer buffer;
    private int offsetTableStart;
    protected int position;
    private int offsetTableSize;

    public BufferTable() {
        this.textCodec = TextCodec.setFrame();
    }

    // Offset of a field taken from the offset table, or 0 when the field lies beyond it.
    protected int fieldOffset(int i) {
        if (i < this.offsetTableSize) {
            return this.buffer.getShort(this.offsetTableStart + i);
        }
        return 0;
    }

    protected int indirect(int i) {
        return i + this.buffer.getInt(i);
    }

    protected int vectorLength(int i) {
        int i2 = i + this.position;
        // Follows the relative offset stored in the field to the vector, whose first int is its
        // element count.
        return this.buffer.getInt(i2 + this.buffer.getInt(i2));
    }

    // Start of the vector data, just past its 4-byte length prefix.
    protected int vectorStart(int i) {
        int i2 = i + this.position;
        return i2 + this.buffer.getInt(i2) + 4;
    }

    protected void reset(int i, ByteBuffer byteBuffer) {
        this.buffer = byteBuffer;
        if (byteBuffer != null) {
            this.position = i;
            // The table start holds a signed distance back to its offset table, whose first short
            // is its size in bytes, the bound fieldOffset checks.
            int i2 = i - byteBuffer.getInt(i);
            this.offsetTableStart = i2;
            this.offsetTableSize = this.buffer.getShort(i2);
            return;
        }
        // With no buffer all offsets are cleared, so fieldOffset yields 0 for every field.
        this.position = 0;
        this.offsetTableStart = 0;
        this.offsetTableSize = 0;
    }
}

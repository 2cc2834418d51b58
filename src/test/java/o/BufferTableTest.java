/*
 * Checks how BufferTable reads a flat binary table. A field is found through an offset table that
 * sits a stored distance before the table. A vector field is followed through a relative offset to
 * a length-prefixed run of ints.
 */
package o;

import static org.junit.Assert.assertEquals;

import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import org.junit.Test;

public class BufferTableTest {
    static final class Table extends BufferTable {
        Table(int position, ByteBuffer buffer) {
            reset(position, buffer);
        }

        int fieldInt(int slot) {
            // Slot n is read at byte 4 + 2n of the offset table, and an offset of 0 means the
            // field is absent.
            int offset = fieldOffset(4 + slot * 2);
            return offset == 0 ? -1 : this.buffer.getInt(this.position + offset);
        }

        int vectorSum(int slot) {
            int offset = fieldOffset(4 + slot * 2);
            int sum = 0;
            // vectorStart and vectorLength follow the stored relative offset to the vector's
            // length word and to the ints after it.
            int start = vectorStart(offset);
            for (int i = 0; i < vectorLength(offset); i++) {
                sum += this.buffer.getInt(start + i * 4);
            }
            return sum;
        }
    }

    @Test
    public void readsFieldsAndVectorsThroughTheOffsetTable() {
        ByteBuffer b = ByteBuffer.allocate(64).order(ByteOrder.LITTLE_ENDIAN);
        // offset table at 0: size 8, table size 12, field 0 at +4, field 1 at +8
        b.putShort(0, (short) 8).putShort(2, (short) 12).putShort(4, (short) 4).putShort(6, (short) 8);
        // table at 8: back distance 8, int 42, offset to vector
        b.putInt(8, 8).putInt(12, 42).putInt(16, 20 - 16 + 4);
        // vector at 24: length 2, values 3 and 4
        b.putInt(24, 2).putInt(28, 3).putInt(32, 4);
        // The table at 8 stores 8, so the offset table is at 0. Field 1 is at 8 + 8 = 16 and holds
        // 8, so the vector is at 24 and sums to 3 + 4 = 7. Slot 2 would be at byte 8, past the 8
        // byte offset table, so it reads as absent.
        Table table = new Table(8, b);
        assertEquals(42, table.fieldInt(0));
        assertEquals(7, table.vectorSum(1));
        assertEquals(-1, table.fieldInt(2));
        // With a null buffer fieldOffset gives 0.
        assertEquals(0, new Table(0, null).fieldOffset(4));
    }
}

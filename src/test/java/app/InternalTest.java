/*
 * Checks the byte hashing, UTF-8 validation, list conversion and message merging helpers in
 * Internal.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.Timestamp;
import java.util.Arrays;
import org.junit.Test;

public class InternalTest {
    @Test
    public void hashesBytesSeededByLengthAndNeverZero() {
        // The hash starts from the array length: 1 * 31 + 1 = 32; an empty array would hash to 0,
        // which comes back as 1.
        assertEquals(32, Internal.hashCode(new byte[] {1}));
        assertEquals(1, Internal.hashCode(new byte[0]));
        // Bytes are added signed, so 0xFF counts as -1: 2 * 31 - 1 = 61.
        assertEquals(2 * 31 - 1, Internal.partialHash(2, new byte[] {(byte) 0xFF}, 0, 1));
        // A long folds its high half into its low half: 0 ^ 1 = 1.
        assertEquals(1, Internal.hashLong(1L << 32));
    }

    @Test
    public void checksUtf8AndConvertsListsAndMergesMessages() {
        assertTrue(Internal.isValidUtf8("grüß".getBytes(Internal.UTF_8)));
        // A lone lead byte with no continuation byte after it is invalid.
        assertFalse(Internal.isValidUtf8(new byte[] {(byte) 0xC3}));
        assertEquals(Arrays.asList(2, 4), new Internal.ConvertedFloatList<Integer, Integer>(Arrays.asList(1, 2), n -> n * 2));
        Timestamp merged = (Timestamp) Internal.mergeMessage(
                Timestamp.newBuilder().setSeconds(5).build(), Timestamp.newBuilder().setNanos(7).build());
        assertEquals(5, merged.getSeconds());
        assertEquals(7, merged.getNanos());
    }
}

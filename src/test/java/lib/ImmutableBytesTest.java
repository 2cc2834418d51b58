/*
 * Checks ImmutableBytes copying, slicing, equality and hashing, its escaped text display, UTF-8
 * validation, and writing into a protobuf CodedOutputStream through CodedOutputSink.
 */
package lib;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import com.google.protobuf.CodedOutputStream;
import java.util.Arrays;
import org.junit.Test;

public class ImmutableBytesTest {
    @Test
    public void copiesViewsHashesAndComparesUnsigned() throws Exception {
        byte[] source = {1, 2, (byte) 0x80, 4};
        ImmutableBytes bytes = ImmutableBytes.copyFrom(source, 0, 4);
        // Changing the caller's array after copyFrom must not show through, so the copy does not
        // share that array.
        source[0] = 9;
        assertEquals(1, bytes.byteAt(0));
        ImmutableBytes middle = bytes.substring(1, 3);
        assertArrayEquals(new byte[] {2, (byte) 0x80}, middle.toByteArray());
        // A substring equals a fresh copy of the same two bytes and hashes like it, so equality
        // rests on content alone.
        assertEquals(ImmutableBytes.copyFrom(new byte[] {2, (byte) 0x80}, 0, 2), middle);
        assertEquals(ImmutableBytes.copyFrom(new byte[] {2, (byte) 0x80}, 0, 2).hashCode(), middle.hashCode());
        assertNotEquals(bytes, middle);
        assertEquals(2, middle.newInput().readRawByte());
        // Each byte shows as a backslash and three octal digits, 0x80 as \200. The regex keeps
        // only the text between the quotes.
        assertEquals("\\001\\002\\200\\004", bytes.toString().replaceAll(".*contents=\"(.*)\">", "$1"));
    }

    @Test
    public void checksUtf8AndTruncatesLongText() {
        assertTrue(ImmutableBytes.fromString("h\u00e9llo \uD83D\uDE00").isWellFormed());
        // Both sequences are invalid UTF-8. C0 80 is an overlong form of zero, and ED A0 80
        // encodes a UTF-16 surrogate, while é and an emoji encoded from a String pass.
        assertFalse(ImmutableBytes.copyFrom(new byte[] {(byte) 0xC0, (byte) 0x80}, 0, 2).isWellFormed());
        assertFalse(ImmutableBytes.copyFrom(new byte[] {(byte) 0xED, (byte) 0xA0, (byte) 0x80}, 0, 3).isWellFormed());
        char[] text = new char[60];
        Arrays.fill(text, 'a');
        String shown = ImmutableBytes.fromString(new String(text)).toString();
        // For 60 chars the display keeps the first 47 and adds "...", while size still reports all
        // 60.
        assertTrue(shown.endsWith("size=60 contents=\"" + new String(text, 0, 47) + "...\">"));
    }

    @Test
    public void writesThroughASinkIntoCodedOutput() throws Exception {
        byte[] out = new byte[3];
        CodedOutputStream coded = CodedOutputStream.newInstance(out);
        ImmutableBytes.fromString("abc").writeTo(new CodedOutputSink(coded));
        // The 3-byte array holds "abc" exactly, as checkNoSpaceLeft confirms. Any further byte
        // must raise OutOfSpaceException.
        coded.checkNoSpaceLeft();
        assertArrayEquals("abc".getBytes("UTF-8"), out);
        try {
            ImmutableBytes.fromString("d").writeTo(new CodedOutputSink(coded));
            throw new AssertionError();
        } catch (CodedOutputStream.OutOfSpaceException expected) {
        }
    }

    @Test(expected = IndexOutOfBoundsException.class)
    public void rejectsRangeOutsideTheArray() {
        // Offset 1 with length 2 would need index 2 of a 2-byte array, so the range is refused.
        ImmutableBytes.copyFrom(new byte[2], 1, 2);
    }
}

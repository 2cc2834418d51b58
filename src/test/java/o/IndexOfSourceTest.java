/*
 * Checks that wrapping a byte source in IndexOfSource rewrites one value in a fixed stream. A
 * first delay of 1 comes out as 10, a second delay of 5 is left as is, and every other byte passes
 * through unchanged.
 */
package o;

import static org.junit.Assert.assertArrayEquals;

import java.io.ByteArrayInputStream;
import okio.Okio;
import org.junit.Test;

public class IndexOfSourceTest {

    /**
     * Returns the same fixed sequence on every call, differing only in the two delay bytes, so
     * expected and actual output can be compared whole.
     */
    private static byte[] gif(int firstDelay, int secondDelay) {
        int[] b = {
            'G', 'I', 'F', '8', '9', 'a', 1, 0, 1, 0, 0x80, 0, 0,
            0xFF, 0xFF, 0xFF, 0, 0, 0,
            0x21, 0xF9, 4, 0, firstDelay, 0, 0, 0,
            0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0,
            0x21, 0xF9, 4, 0, secondDelay, 0, 0, 0,
            0x2C, 0, 0, 0, 0, 1, 0, 1, 0, 0, 2, 2, 0x44, 1, 0,
            0x3B};
        byte[] out = new byte[b.length];
        // The int table lets values above 127 be written as plain literals; the cast keeps their
        // low eight bits.
        for (int i = 0; i < b.length; i++) out[i] = (byte) b[i];
        return out;
    }

    @Test
    public void delaysBelowTwoBecomeTenOthersPass() throws Exception {
        byte[] read = Okio.buffer(new IndexOfSource(Okio.source(new ByteArrayInputStream(gif(1, 5))))).readByteArray();
        assertArrayEquals(gif(10, 5), read);
    }
}

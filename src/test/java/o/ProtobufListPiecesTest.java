/*
 * Covers LazyStringArray, which stores entries as bytes until they are read, and the loader for
 * the lite runtime's empty extension registry.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import lib.ImmutableBytes;

import org.junit.Test;

public class ProtobufListPiecesTest {
    @Test
    public void bytesAreDecodedWhenReadAndKeptDecodedOnlyWhenValid() {
        LazyStringArray list = new LazyStringArray();
        list.addBytes(ImmutableBytes.fromString("h\u00e9llo"));
        // A lone 0xC3 byte is an incomplete UTF-8 sequence. Reading it yields the replacement
        // character while the stored entry stays bytes. The valid first entry is replaced by its
        // decoded String after the first get.
        list.addBytes(ImmutableBytes.copyFrom(new byte[] {(byte) 0xC3}, 0, 1));

        assertTrue(list.getRaw(0) instanceof ImmutableBytes);
        assertEquals("h\u00e9llo", list.get(0));
        assertEquals("h\u00e9llo", list.getRaw(0));
        assertEquals("\ufffd", list.get(1));
        assertTrue(list.getRaw(1) instanceof ImmutableBytes);

        // The view refuses writes. After makeImmutable, the list itself refuses writes and serves
        // as its own view.
        StringOrBytesList view = list.getUnmodifiableView();
        assertThrows(UnsupportedOperationException.class, () -> view.addBytes(ImmutableBytes.EMPTY));
        list.makeImmutable();
        assertThrows(UnsupportedOperationException.class, () -> list.add("x"));
        assertSame(list, list.getUnmodifiableView());
    }

    @Test
    public void emptyRegistryIsTheLiteOneWithoutTheFullRuntime() {
        assertSame(ExtensionRegistryLite.getEmptyRegistry(), EmptyRegistryLoader.getEmptyRegistry());
    }
}

/*
 * Re-exports Internal's empty byte array, UTF-8 charset and partialHash as package-private
 * members, passing the hash arguments through unchanged.
 */
package lib;

import app.Internal;
import java.nio.charset.Charset;

/** The byte helpers of {@link Internal} as {@link ImmutableBytes} uses them. */
final class ByteSupport {
    static final byte[] EMPTY_ARRAY = Internal.EMPTY_BYTE_ARRAY;
    static final Charset CHARSET = Internal.UTF_8;

    private ByteSupport() {
    }

    static int partialHash(int h, byte[] bytes, int offset, int length) {
        return Internal.partialHash(h, bytes, offset, length);
    }
}

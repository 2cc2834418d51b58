/*
 * Wraps a byte array as a resource: get hands back the array given to the constructor, and recycle
 * does nothing.
 */
package o;

/** Bytes as a resource; there is nothing to release. */
public class EmojiCompatConfigurationView implements createLayout<byte[]> {
    private final byte[] bytes;

    public EmojiCompatConfigurationView(byte[] bytes) {
        // A null array fails here, at construction, rather than later in get.
        if (bytes == null) {
            throw new NullPointerException("Bytes must not be null");
        }
        this.bytes = bytes;
    }

    @Override
    public byte[] get() {
        return bytes;
    }

    @Override
    public void recycle() {
    }
}

/*
 * Pairs an Encoding with payload bytes and compares by value. equals and hashCode use the encoding
 * and the array contents, so two instances with equal bytes in different arrays are equal.
 */
package o;

import java.util.Arrays;

import app.Encoding;

/** An event's payload as bytes, with their encoding. */
public final class PayloadData {
    private final Encoding encoding;
    private final byte[] bytes;

    public PayloadData(Encoding encoding, byte[] bytes) {
        // Both arguments are checked here, so equals and hashCode never meet a null field.
        if (encoding == null) {
            throw new NullPointerException("encoding is null");
        }
        if (bytes == null) {
            throw new NullPointerException("bytes is null");
        }
        this.encoding = encoding;
        // The array is stored as passed, and getBytes returns that same array.
        this.bytes = bytes;
    }

    public Encoding getEncoding() {
        return encoding;
    }

    public byte[] getBytes() {
        return bytes;
    }

    @Override
    public boolean equals(Object other) {
        // Arrays.equals compares contents rather than references, which matches the
        // Arrays.hashCode used in hashCode.
        return other instanceof PayloadData && encoding.equals(((PayloadData) other).encoding)
                && Arrays.equals(bytes, ((PayloadData) other).bytes);
    }

    @Override
    public int hashCode() {
        // Combines the encoding's hash with the content hash, so equal instances always hash
        // equally.
        return encoding.hashCode() * 1000003 ^ Arrays.hashCode(bytes);
    }

    @Override
    public String toString() {
        // The bytes are left out of the text, so the payload is never printed through toString.
        return "EncodedPayload{encoding=" + encoding + ", bytes=[...]}";
    }
}

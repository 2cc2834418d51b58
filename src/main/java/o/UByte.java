/*
 * Boxes a signed byte and treats it as unsigned only when comparing or printing. Masking with 0xFF
 * makes byte -1 read as 255 and sort after 127.
 */
package o;

/** An unsigned byte (0..255) boxed around its stored byte. */
public final class UByte implements Comparable<UByte> {
    private final byte data;

    private UByte(byte data) {
        this.data = data;
    }

    /** The stored form of an unsigned byte is the byte itself. */
    public static byte toUByte(byte data) {
        return data;
    }

    public static UByte box(byte data) {
        return new UByte(data);
    }

    public byte getData() {
        return data;
    }

    @Override
    public int compareTo(UByte other) {
        return Integer.compare(data & 0xFF, other.data & 0xFF);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UByte && ((UByte) other).data == data;
    }

    @Override
    public int hashCode() {
        // Equal raw bytes give equal hashes, so the signed value is enough for hashCode to agree
        // with equals.
        return data;
    }

    @Override
    public String toString() {
        return String.valueOf(data & 0xFF);
    }
}

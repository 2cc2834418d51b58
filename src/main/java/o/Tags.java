/*
 * Packs and unpacks tags, keeping the wire type in the three low bits: field 2 with wire type 2
 * gives 2<<3|2 = 18, and 18 unpacks to 18>>>3 = 2 and 18&7 = 2.
 */
package o;

/** Protobuf field tags: the field number shifted left by three, or'ed with the wire type. */
final class Tags {
    static final int WIRETYPE_VARINT = 0;
    static final int WIRETYPE_FIXED64 = 1;
    static final int WIRETYPE_LENGTH_DELIMITED = 2;
    static final int WIRETYPE_START_GROUP = 3;
    static final int WIRETYPE_FIXED32 = 5;

    private Tags() {
    }

    static int make(int fieldNumber, int wireType) {
        return (fieldNumber << 3) | wireType;
    }

    static int fieldNumber(int tag) {
        return tag >>> 3;
    }

    static int wireType(int tag) {
        return tag & 7;
    }
}

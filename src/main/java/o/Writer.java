/*
 * Each method writes one protobuf field under the given field number in that field's wire
 * encoding. Start-group and end-group calls pair up by field number around the group's contents.
 */
package o;

import lib.ImmutableBytes;

/** Writes protobuf fields. */
interface Writer {
    void writeUInt64(int fieldNumber, long value);

    void writeFixed32(int fieldNumber, int value);

    void writeFixed64(int fieldNumber, long value);

    void writeBytes(int fieldNumber, ImmutableBytes value);

    void writeStartGroup(int fieldNumber);

    void writeEndGroup(int fieldNumber);

    /** Writes {@code value} as a MessageSet item with type id {@code typeId}. */
    void writeMessageSetItem(int typeId, ImmutableBytes value);
}

/*
 * Declares, as abstract members, each step a message runtime needs for fields it did not
 * recognise: deciding with the Reader whether to drop them, adding varint, fixed, length-delimited
 * and group entries, attaching a set to a message and freezing it, and merging, sizing and writing
 * sets. Field sets and messages are typed Object, so each subclass decides what those objects are.
 */
package o;

import lib.ImmutableBytes;

/** How a message runtime stores, merges and writes the unknown fields of messages. */
abstract class UnknownFieldsSchema {
    abstract boolean shouldDiscardUnknownFields(Reader reader);

    abstract void addVarint(Object fields, int fieldNumber, long value);

    abstract void addFixed32(Object fields, int fieldNumber, int value);

    abstract void addFixed64(Object fields, int fieldNumber, long value);

    abstract void addLengthDelimited(Object fields, int fieldNumber, ImmutableBytes value);

    abstract void addGroup(Object fields, int fieldNumber, Object subFieldSet);

    abstract Object newUnknownFieldsObject();

    abstract Object makeImmutableAndGet(Object fields);

    abstract void setUnknownFields(Object message, Object fields);

    abstract Object getUnknownFieldsAsObject(Object message);

    abstract Object getMutableUnknownFieldsAsObject(Object message);

    abstract void replaceUnknownFields(Object message, Object unknownFields);

    abstract void makeImmutable(Object message);

    abstract void writeTo(Object fields, Writer writer);

    abstract void writeAsMessageSetTo(Object fields, Writer writer);

    abstract Object mergeFrom(Object destination, Object source);

    abstract int getSerializedSize(Object fields);

    abstract int getMemoizedSerializedSize(Object fields);
}

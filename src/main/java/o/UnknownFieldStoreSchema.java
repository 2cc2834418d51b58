/*
 * Adapts the generic unknown-field schema to UnknownFieldStore. Each Object-typed override casts
 * its arguments and hands them to a typed helper. That helper either works on the store directly
 * or reads and writes the unknownFields field of a MessageWithUnknownFields. Adding a field builds
 * a tag from the field number and a protobuf wire type (0 varint, 1 fixed64, 2 length-delimited, 3
 * group, 5 fixed32) before storing the value. The shared default instance gets special handling:
 * mutable access swaps it for a new store, and merging into it uses the static merge.
 */
package o;

import lib.ImmutableBytes;

class UnknownFieldStoreSchema extends UnknownFieldsSchema {
    @Override
    void addFixed32(Object message, int fieldNumber, int value) {
        addFixed32Field((UnknownFieldStore) message, fieldNumber, value);
    }

    @Override
    Object mergeFrom(Object dest, Object src) {
        return mergeFrom((UnknownFieldStore) dest, (UnknownFieldStore) src);
    }

    @Override
    void replaceUnknownFields(Object message, Object unknownFields) {
        replaceUnknownFields(message, (UnknownFieldStore) unknownFields);
    }

    @Override
    void setUnknownFields(Object message, Object fields) {
        setUnknownFields(message, (UnknownFieldStore) fields);
    }

    @Override
    int getSerializedSize(Object fields) {
        return getSerializedSize((UnknownFieldStore) fields);
    }

    @Override
    Object getUnknownFieldsAsObject(Object message) {
        return getUnknownFields(message);
    }

    @Override
    Object getMutableUnknownFieldsAsObject(Object message) {
        // Unlike the plain getter, this may install a new store on the message before returning
        // it.
        return getMutableUnknownFields(message);
    }

    @Override
    int getMemoizedSerializedSize(Object o) {
        return getMemoizedSerializedSize((UnknownFieldStore) o);
    }

    @Override
    boolean shouldDiscardUnknownFields(Reader reader) {
        // Unknown fields are kept while parsing, whatever the reader.
        return false;
    }

    @Override
    void addVarint(Object message, int fieldNumber, long value) {
        addVarintField((UnknownFieldStore) message, fieldNumber, value);
    }

    @Override
    void addGroup(Object message, int fieldNumber, Object subFieldSet) {
        addGroupField((UnknownFieldStore) message, fieldNumber, (UnknownFieldStore) subFieldSet);
    }

    @Override
    void addLengthDelimited(Object message, int fieldNumber, ImmutableBytes value) {
        addLengthDelimitedField((UnknownFieldStore) message, fieldNumber, value);
    }

    @Override
    void addFixed64(Object message, int fieldNumber, long value) {
        addFixed64Field((UnknownFieldStore) message, fieldNumber, value);
    }

    @Override
    void writeTo(Object fields, Writer writer) {
        writeTo((UnknownFieldStore) fields, writer);
    }

    @Override
    void writeAsMessageSetTo(Object message, Writer writer) {
        writeAsMessageSetTo((UnknownFieldStore) message, writer);
    }

    @Override
    Object makeImmutableAndGet(Object message) {
        // Freezes the store in place and returns that same object.
        return makeImmutable((UnknownFieldStore) message);
    }

    @Override
    Object newUnknownFieldsObject() {
        return newUnknownFields();
    }

    UnknownFieldStore newUnknownFields() {
        return UnknownFieldStore.newInstance();
    }

    void addVarintField(UnknownFieldStore fieldSet, int fieldNumber, long value) {
        fieldSet.addField(Tags.make(fieldNumber, 0), value);
    }

    void addFixed32Field(UnknownFieldStore fieldSet, int fieldNumber, int value) {
        fieldSet.addField(Tags.make(fieldNumber, 5), value);
    }

    void addFixed64Field(UnknownFieldStore fieldSet, int fieldNumber, long value) {
        fieldSet.addField(Tags.make(fieldNumber, 1), value);
    }

    void addLengthDelimitedField(UnknownFieldStore fieldSet, int fieldNumber, ImmutableBytes value) {
        fieldSet.addField(Tags.make(fieldNumber, 2), value);
    }

    void addGroupField(UnknownFieldStore fieldSet, int fieldNumber, UnknownFieldStore subFieldSet) {
        // A group holds a nested field store rather than a scalar or a byte string.
        fieldSet.addField(Tags.make(fieldNumber, 3), subFieldSet);
    }

    UnknownFieldStore makeImmutable(UnknownFieldStore fieldSet) {
        fieldSet.makeImmutable();
        return fieldSet;
    }

    void setUnknownFields(Object message, UnknownFieldStore fields) {
        ((MessageWithUnknownFields) message).unknownFields = fields;
    }

    UnknownFieldStore getUnknownFields(Object message) {
        return ((MessageWithUnknownFields) message).unknownFields;
    }

    // The shared default instance is swapped for a fresh one before it is handed out for changes.
    UnknownFieldStore getMutableUnknownFields(Object message) {
        UnknownFieldStore unknownFields = getUnknownFields(message);
        // This is an identity check, so only the shared instance itself is swapped. A separate
        // store that merely equals it is kept and changed in place.
        if (unknownFields == UnknownFieldStore.getDefaultInstance()) {
            unknownFields = UnknownFieldStore.newInstance();
            setUnknownFields(message, unknownFields);
        }
        return unknownFields;
    }

    void replaceUnknownFields(Object message, UnknownFieldStore unknownFields) {
        // Replacing works the same as setting: the old store is dropped, not merged.
        setUnknownFields(message, unknownFields);
    }

    @Override
    void makeImmutable(Object message) {
        // Freezes whatever store the message currently holds, including the shared default.
        getUnknownFields(message).makeImmutable();
    }

    void writeTo(UnknownFieldStore fields, Writer writer) {
        fields.writeTo(writer);
    }

    void writeAsMessageSetTo(UnknownFieldStore fields, Writer writer) {
        fields.writeAsMessageSetTo(writer);
    }

    UnknownFieldStore mergeFrom(UnknownFieldStore dest, UnknownFieldStore src) {
        // A source equal to the default adds nothing, so dest is returned unchanged.
        if (UnknownFieldStore.getDefaultInstance().equals(src)) {
            return dest;
        }
        // When dest equals the default, the static merge is used instead of calling mergeFrom on
        // dest.
        if (UnknownFieldStore.getDefaultInstance().equals(dest)) {
            return UnknownFieldStore.merge(dest, src);
        }
        // Otherwise the source's fields go into dest, and the result of mergeFrom is returned.
        return dest.mergeFrom(src);
    }

    int getSerializedSize(UnknownFieldStore fields) {
        return fields.getSerializedSize();
    }

    int getMemoizedSerializedSize(UnknownFieldStore fields) {
        return fields.getMemoizedSerializedSize();
    }
}

/*
 * Keeps unknown protobuf fields in two parallel growable arrays, tags and values, with count
 * marking how many slots are in use. A store accepts addField and mergeFrom only while mutable;
 * makeImmutable clears that flag, and the shared default instance starts empty and immutable.
 * writeTo and getSerializedSize split each tag into a field number and a wire type, treat the
 * value as the Java type that wire type implies, and recurse into nested stores for groups. The
 * serialized size is cached after its first computation.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import java.util.Arrays;
import lib.ImmutableBytes;

/**
 * The fields of a message that its type doesn't know, kept as tag and value pairs in the order read:
 * Long for varint and fixed64, Integer for fixed32, ImmutableBytes for length-delimited and
 * UnknownFieldStore for groups.
 */
final class UnknownFieldStore {
    /**
     * Its arrays have zero length and it is immutable, so addField on it throws
     * UnsupportedOperationException.
     */
    private static final UnknownFieldStore DEFAULT_INSTANCE = new UnknownFieldStore(0, new int[0], new Object[0], false);
    private int count;
    private int[] tags;
    private Object[] values;
    private boolean isMutable;
    /**
     * -1 until getSerializedSize first runs; after that it holds that first result.
     */
    private int memoizedSerializedSize = -1;

    private UnknownFieldStore(int count, int[] tags, Object[] values, boolean isMutable) {
        this.count = count;
        this.tags = tags;
        this.values = values;
        this.isMutable = isMutable;
    }

    static UnknownFieldStore getDefaultInstance() {
        return DEFAULT_INSTANCE;
    }

    static UnknownFieldStore newInstance() {
        // Starts with room for 8 fields, so addField first grows the arrays on the ninth field.
        return new UnknownFieldStore(0, new int[8], new Object[8], true);
    }

    /** A new store holding the fields of {@code first} followed by those of {@code second}. */
    static UnknownFieldStore merge(UnknownFieldStore first, UnknownFieldStore second) {
        // Arrays are sized exactly to the total. If first has 2 fields in an array of 8 and second
        // has 3, copyOf keeps 5 slots and arraycopy writes second's fields into slots 2 to 4.
        // Values are copied by reference, so a group's nested store is shared by both stores.
        int count = first.count + second.count;
        int[] tags = Arrays.copyOf(first.tags, count);
        System.arraycopy(second.tags, 0, tags, first.count, second.count);
        Object[] values = Arrays.copyOf(first.values, count);
        System.arraycopy(second.values, 0, values, first.count, second.count);
        return new UnknownFieldStore(count, tags, values, true);
    }

    void makeImmutable() {
        this.isMutable = false;
    }

    private void checkMutable() {
        if (!this.isMutable) {
            throw new UnsupportedOperationException();
        }
    }

    void addField(int tag, Object value) {
        checkMutable();
        // Grows to 8 while under 4 fields and doubles after that: a full array of 8 becomes 16,
        // and a merged store full at 5 becomes 10.
        if (this.count == this.tags.length) {
            int capacity = this.count < 4 ? 8 : this.count * 2;
            this.tags = Arrays.copyOf(this.tags, capacity);
            this.values = Arrays.copyOf(this.values, capacity);
        }
        this.tags[this.count] = tag;
        this.values[this.count] = value;
        this.count++;
    }

    UnknownFieldStore mergeFrom(UnknownFieldStore other) {
        // equals compares contents, so any empty store counts as the default here and returns
        // before the mutability check.
        if (other.equals(getDefaultInstance())) {
            return this;
        }
        checkMutable();
        for (int i = 0; i < other.count; i++) {
            addField(other.tags[i], other.values[i]);
        }
        return this;
    }

    void writeTo(Writer writer) {
        for (int i = 0; i < this.count; i++) {
            // Each case casts the value to the type its wire type was stored with, so a value of
            // the wrong type throws ClassCastException.
            int fieldNumber = Tags.fieldNumber(this.tags[i]);
            Object value = this.values[i];
            switch (Tags.wireType(this.tags[i])) {
                case Tags.WIRETYPE_VARINT:
                    writer.writeUInt64(fieldNumber, (Long) value);
                    break;
                case Tags.WIRETYPE_FIXED32:
                    writer.writeFixed32(fieldNumber, (Integer) value);
                    break;
                case Tags.WIRETYPE_FIXED64:
                    writer.writeFixed64(fieldNumber, (Long) value);
                    break;
                case Tags.WIRETYPE_LENGTH_DELIMITED:
                    writer.writeBytes(fieldNumber, (ImmutableBytes) value);
                    break;
                // A group writes its start marker, the nested store's fields, then its end marker,
                // all with the same field number.
                case Tags.WIRETYPE_START_GROUP:
                    writer.writeStartGroup(fieldNumber);
                    ((UnknownFieldStore) value).writeTo(writer);
                    writer.writeEndGroup(fieldNumber);
                    break;
                default:
                    // Any wire type with no case above throws, since no value form is defined for
                    // it here.
                    throw new IllegalStateException("Invalid wire type " + Tags.wireType(this.tags[i]));
            }
        }
    }

    /** Writes the length-delimited fields as MessageSet items, each field number being the type id. */
    void writeAsMessageSetTo(Writer writer) {
        for (int i = 0; i < this.count; i++) {
            // Every value is cast to ImmutableBytes, so the store must hold only length-delimited
            // fields when this is called.
            writer.writeMessageSetItem(Tags.fieldNumber(this.tags[i]), (ImmutableBytes) this.values[i]);
        }
    }

    int getSerializedSize() {
        int size = this.memoizedSerializedSize;
        // A cached size is returned as is, even if fields were added since it was computed.
        if (size != -1) {
            return size;
        }
        size = 0;
        for (int i = 0; i < this.count; i++) {
            int fieldNumber = Tags.fieldNumber(this.tags[i]);
            Object value = this.values[i];
            switch (Tags.wireType(this.tags[i])) {
                case Tags.WIRETYPE_VARINT:
                    size += CodedOutputStream.computeUInt64Size(fieldNumber, (Long) value);
                    break;
                case Tags.WIRETYPE_FIXED32:
                    size += CodedOutputStream.computeFixed32Size(fieldNumber, (Integer) value);
                    break;
                case Tags.WIRETYPE_FIXED64:
                    size += CodedOutputStream.computeFixed64Size(fieldNumber, (Long) value);
                    break;
                case Tags.WIRETYPE_LENGTH_DELIMITED:
                    int length = ((ImmutableBytes) value).size();
                    // Tag, then a varint length, then the bytes: field 5 with 3 bytes costs 1 + 1
                    // + 3 = 5.
                    size += CodedOutputStream.computeTagSize(fieldNumber) + CodedOutputStream.computeUInt32SizeNoTag(length) + length;
                    break;
                case Tags.WIRETYPE_START_GROUP:
                    // The tag is counted twice, once for the start marker and once for the end
                    // marker, around the nested store's own size.
                    size += CodedOutputStream.computeTagSize(fieldNumber) * 2 + ((UnknownFieldStore) value).getSerializedSize();
                    break;
                default:
                    throw new IllegalStateException("Invalid wire type " + Tags.wireType(this.tags[i]));
            }
        }
        this.memoizedSerializedSize = size;
        return size;
    }

    /** The size last computed by getSerializedSize, or -1 before that. */
    int getMemoizedSerializedSize() {
        return this.memoizedSerializedSize;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UnknownFieldStore)) {
            return false;
        }
        UnknownFieldStore other = (UnknownFieldStore) obj;
        // Only the first count slots are compared because spare capacity can differ; deepEquals
        // compares ImmutableBytes values and nested stores through their equals.
        return this.count == other.count
                && Arrays.equals(Arrays.copyOf(this.tags, this.count), Arrays.copyOf(other.tags, other.count))
                && Arrays.deepEquals(Arrays.copyOf(this.values, this.count), Arrays.copyOf(other.values, other.count));
    }

    @Override
    public int hashCode() {
        // Hashes the same trimmed slices that equals compares, so equal stores get equal hashes.
        return 31 * Arrays.hashCode(Arrays.copyOf(this.tags, this.count)) + Arrays.deepHashCode(Arrays.copyOf(this.values, this.count));
    }
}

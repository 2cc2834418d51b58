/*
 * Declares a sink for typed field values, where every call names its target by an integer field
 * number and then gives a single value, a list of values, or a value with a schema. The scalar
 * setters split integers into fixed, signed, unsigned and plain variants, alongside booleans,
 * floats, doubles, enums and strings. Most list setters take a packed flag that chooses how the
 * repeated values are laid out. getSortOrder returns one of the two orders declared in the nested
 * enum.
 */
package o;

import java.util.List;
import java.util.Map;

import lib.ImmutableBytes;

public interface FieldWriter {

    /**
     * The two orders an implementation can report from getSortOrder.
     */
    public enum SortOrder {
        ASCENDING,
        DESCENDING
    }

    @Deprecated
    void clearField(int field);

    @Deprecated
    void clearOneof(int field);

    SortOrder getSortOrder();

    void setBoolean(int field, boolean value);

    void setDouble(int field, double value);

    void setEnumValue(int field, int value);

    void setFixed32(int field, int value);

    /**
     * In this and the other list setters that take it, the packed flag chooses between packed and
     * one-entry-per-element layout of the values.
     */
    void setFixedIntList(int field, List<Integer> values, boolean packed);

    void setFixedLong(int field, long value);

    void setFloat(int field, float value);

    /**
     * Groups and repeated groups need a schema because the value is a plain Object whose fields
     * the writer cannot read by itself.
     */
    @Deprecated
    void setGroup(int field, Object value, Schema schema);

    void setInt32(int field, int value);

    void setLong(int field, long value);

    void setLongField(int field, long value);

    <K, V> void setMap(int field, MapEntrySupport.RemoteActionCompatParcelizer<K, V> entryFormat, Map<K, V> map);

    /**
     * Takes the message as already-built immutable bytes rather than as an object with a schema.
     */
    void setMessage(int field, ImmutableBytes message);

    void setMessageList(int field, List<ImmutableBytes> messages);

    void setObject(int field, Object value, Schema schema);

    void setObjectField(int field, Object value);

    void setPackedBooleans(int field, List<Boolean> values, boolean packed);

    void setPackedDoubles(int field, List<Double> values, boolean packed);

    void setPackedFloats(int field, List<Float> values, boolean packed);

    void setPackedInts(int field, List<Integer> values, boolean packed);

    void setPackedIntArray(int field, List<Integer> values, boolean packed);

    void setPackedIntList(int field, List<Integer> values, boolean packed);

    void setPackedLongArray(int field, List<Long> values, boolean packed);

    void setPackedLongList(int field, List<Long> values, boolean packed);

    void setPackedLongs(int field, List<Long> values, boolean packed);

    @Deprecated
    void setRepeatedGroup(int field, List<?> values, Schema schema);

    void setRepeatedInts(int field, List<Integer> values, boolean packed);

    void setRepeatedLongs(int field, List<Long> values, boolean packed);

    /**
     * Unlike setMessageList, the elements here are objects that the schema describes.
     */
    void setRepeatedMessage(int field, List<?> values, Schema schema);

    void setSFixed32(int field, int value);

    void setSInt32(int field, int value);

    void setSignedLong(int field, long value);

    void setString(int field, String value);

    /**
     * Strings are written one per element, with no packed flag.
     */
    void setStrings(int field, List<String> values);

    void setUInt32(int field, int value);

    void setUnpackedInts(int field, List<Integer> values, boolean packed);

    void setUnpackedLongs(int field, List<Long> values, boolean packed);

    void setUnsignedLong(int field, long value);
}

/*
 * Extends the protobuf list type so string entries can be held as String, ImmutableBytes or
 * byte[]. It declares access to a raw entry, adding ImmutableBytes, and a read-only view.
 */
package o;

import java.util.List;

import app.Internal;

import lib.ImmutableBytes;

/** A list of strings whose entries may be kept as raw UTF-8 bytes until they are read. */
@SuppressWarnings("rawtypes")
public interface StringOrBytesList extends Internal.ProtobufList {
    /** The raw entries: String, ImmutableBytes or byte[]. */
    List<?> getUnderlyingElements();

    Object getRaw(int index);

    void addBytes(ImmutableBytes bytes);

    /** A read-only view of this list. */
    StringOrBytesList getUnmodifiableView();
}

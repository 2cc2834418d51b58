/*
 * Groups the operations for one protobuf message type: creation, merging from another instance or
 * a reader, size and writing, equality, hashing, initialization checks and making instances
 * immutable.
 */
package o;

import com.google.protobuf.CodedOutputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;

public interface Schema<T> {
    boolean equals(T t, T t2);

    int getSerializedSize(T t);

    int hashCode(T t);

    boolean isInitialized(T t);

    void makeImmutable(T t);

    void mergeFrom(T t, T t2);

    void mergeFrom(T t, Reader reader, ExtensionRegistryLite extensionRegistry) throws InvalidProtocolBufferException;

    T newInstance();

    void writeTo(T t, Writer writer) throws CodedOutputStream.OutOfSpaceException;
}

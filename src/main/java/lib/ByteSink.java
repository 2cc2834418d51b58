/*
 * Abstract destination for a range of a byte array; ImmutableBytes.writeTo hands its bytes here,
 * and a write may throw CodedOutputStream.OutOfSpaceException.
 */
package lib;

import com.google.protobuf.CodedOutputStream;

public abstract class ByteSink {
    public abstract void write(byte[] source, int offset, int length) throws CodedOutputStream.OutOfSpaceException;
}

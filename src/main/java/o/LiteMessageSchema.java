/*
 * Adapts a javalite message class to the MessageSchema operations. Creating, comparing, sizing and
 * checking messages go to the message's own methods. Writing turns the message into its wire bytes
 * and replays each field to a Writer. Merging always throws, because a built message is not
 * changed in place.
 */
package o;

import app.MessageSchema;
import com.google.protobuf.CodedInputStream;
import com.google.protobuf.ExtensionRegistryLite;
import com.google.protobuf.InvalidProtocolBufferException;
import com.google.protobuf.MessageLite;
import java.io.IOException;
import java.io.UncheckedIOException;
import lib.ImmutableBytes;

/**
 * The schema of a generated protobuf-javalite message class, made from its default instance. Built
 * javalite messages are immutable, so they are never merged into in place.
 */
public final class LiteMessageSchema<T> implements MessageSchema<T> {
    private final Class<T> messageType;
    private final MessageLite defaultInstance;

    public LiteMessageSchema(Class<T> messageType, MessageLite defaultInstance) {
        this.messageType = messageType;
        this.defaultInstance = defaultInstance;
    }

    @Override
    public T newInstance() {
        // A fresh builder from the default instance gives an empty message; buildPartial skips the
        // required-field check, and the cast confirms the message is of the schema's class.
        return messageType.cast(defaultInstance.newBuilderForType().buildPartial());
    }

    @Override
    public boolean equals(T t, T t2) {
        return t.equals(t2);
    }

    @Override
    public int getSerializedSize(T t) {
        return ((MessageLite) t).getSerializedSize();
    }

    @Override
    public int hashCode(T t) {
        return t.hashCode();
    }

    @Override
    public boolean isInitialized(T t) {
        return ((MessageLite) t).isInitialized();
    }

    /**
     * Left empty, because a built message needs no freezing.
     */
    @Override
    public void makeImmutable(T t) {
    }

    @Override
    public void mergeFrom(T t, T t2) {
        throw new UnsupportedOperationException("Built messages cannot be changed in place");
    }

    @Override
    public void mergeFrom(T t, Reader reader, ExtensionRegistryLite extensionRegistry) {
        throw new UnsupportedOperationException("Built messages cannot be changed in place");
    }

    /** Hands each field of the message's wire form to the writer, by its wire type. */
    @Override
    public void writeTo(T t, Writer writer) {
        CodedInputStream input = CodedInputStream.newInstance(((MessageLite) t).toByteArray());
        try {
            // readTag returns 0 at the end of the bytes, which ends the loop. The low three bits
            // of a tag are the wire type and the rest is the field number, so tag 18 is field 2
            // with wire type 2.
            for (int tag = input.readTag(); tag != 0; tag = input.readTag()) {
                int field = tag >>> 3;
                switch (tag & 7) {
                    case 0:
                        // Varints are passed on as raw 64-bit values, with no sign or zigzag
                        // decoding.
                        writer.writeUInt64(field, input.readUInt64());
                        break;
                    case 1:
                        writer.writeFixed64(field, input.readFixed64());
                        break;
                    case 2:
                        byte[] bytes = input.readByteArray();
                        writer.writeBytes(field, ImmutableBytes.copyFrom(bytes, 0, bytes.length));
                        break;
                    case 3:
                        // Group markers only open and close a group; the group's fields are read
                        // by the following turns of the loop.
                        writer.writeStartGroup(field);
                        break;
                    case 4:
                        writer.writeEndGroup(field);
                        break;
                    case 5:
                        writer.writeFixed32(field, input.readFixed32());
                        break;
                    default:
                        throw new InvalidProtocolBufferException("Invalid wire type in tag " + tag);
                }
            }
        } catch (IOException e) {
            // InvalidProtocolBufferException is also an IOException, so malformed bytes surface as
            // UncheckedIOException too.
            throw new UncheckedIOException(e);
        }
    }
}

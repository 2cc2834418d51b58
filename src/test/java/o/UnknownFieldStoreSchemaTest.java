/*
 * Checks UnknownFieldStoreSchema, which adds protobuf unknown fields of each wire type to a
 * message's UnknownFieldStore, sizes and writes them, merges stores and freezes them. It also
 * checks that LiteMessageSchema writes standard protobuf messages exactly as protobuf's own
 * serializer does. Output goes through CodedOutputWriter over a CodedOutputStream sized by the
 * schema's own getSerializedSize.
 */
package o;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertSame;

import com.google.protobuf.CodedOutputStream;
import lib.ImmutableBytes;
import org.junit.Test;

public class UnknownFieldStoreSchemaTest {
    /**
     * The subclass is empty and exists only to give the schema a MessageWithUnknownFields instance
     * to work on.
     */
    static final class Message extends MessageWithUnknownFields {
    }

    @Test
    public void keepsWritesAndSizesUnknownFields() {
        UnknownFieldStoreSchema schema = new UnknownFieldStoreSchema();
        Message message = new Message();
        // Asking for the mutable fields replaces the shared default instance with a fresh store,
        // so the adds below never touch the default.
        Object fields = schema.getMutableUnknownFieldsAsObject(message);
        assertNotSame(UnknownFieldStore.getDefaultInstance(), fields);
        schema.addVarint(fields, 1, 150);
        schema.addLengthDelimited(fields, 2, ImmutableBytes.fromString("hi"));
        schema.addFixed32(fields, 3, 1);
        // The group is built as a separate store, then nested under field 4 of the message's
        // store.
        UnknownFieldStore group = schema.newUnknownFields();
        schema.addVarint(group, 1, 1);
        schema.addGroup(fields, 4, group);
        // The array is exactly the predicted size. A CodedOutputStream over an array throws if a
        // write runs past the end, so a wrong size cannot go unnoticed.
        byte[] out = new byte[schema.getSerializedSize(fields)];
        schema.writeTo(fields, new CodedOutputWriter(CodedOutputStream.newInstance(out)));
        assertArrayEquals(new byte[] {8, (byte) 0x96, 1, 0x12, 2, 'h', 'i', 0x1d, 1, 0, 0, 0, 0x23, 8, 1, 0x24}, out);
        // After writing, the memoized size matches the bytes actually produced.
        assertEquals(out.length, schema.getMemoizedSerializedSize(fields));
    }

    @Test
    public void mergeKeepsDestinationUnlessItIsTheDefault() {
        UnknownFieldStoreSchema schema = new UnknownFieldStoreSchema();
        UnknownFieldStore source = schema.newUnknownFields();
        schema.addVarint(source, 1, 5);
        UnknownFieldStore dest = schema.newUnknownFields();
        // Merging the default into a store returns that same store, unchanged.
        assertSame(dest, schema.mergeFrom(dest, UnknownFieldStore.getDefaultInstance()));
        // Merging into the default yields a store equal to source, since the default itself cannot
        // take fields.
        Object merged = schema.mergeFrom(UnknownFieldStore.getDefaultInstance(), source);
        assertEquals(source, merged);
        // Once frozen, the store rejects further adds. The throw of AssertionError fails the test
        // if no exception arrives.
        schema.makeImmutableAndGet(source);
        try {
            schema.addVarint(source, 2, 1);
            throw new AssertionError();
        } catch (UnsupportedOperationException expected) {
        }
    }

    @Test
    public void liteMessageSchemaWritesEachWireTypeOfTheMessage() {
        // These four messages cover length-delimited strings and bytes, varints including a
        // negative int64, fixed64 doubles and fixed32 floats.
        for (com.google.protobuf.MessageLite message : new com.google.protobuf.MessageLite[] {
                com.google.protobuf.Any.newBuilder().setTypeUrl("t").setValue(com.google.protobuf.ByteString.copyFromUtf8("v")).build(),
                com.google.protobuf.Timestamp.newBuilder().setSeconds(-3).setNanos(150).build(),
                com.google.protobuf.DoubleValue.of(1.5), com.google.protobuf.FloatValue.of(2.5f)}) {
            LiteMessageSchema<com.google.protobuf.MessageLite> schema = new LiteMessageSchema<>(com.google.protobuf.MessageLite.class, message);
            byte[] out = new byte[schema.getSerializedSize(message)];
            schema.writeTo(message, new CodedOutputWriter(CodedOutputStream.newInstance(out)));
            // protobuf's own toByteArray serves as the reference encoding for each message.
            assertArrayEquals(message.toByteArray(), out);
        }
    }
}

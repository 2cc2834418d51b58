/*
 * Checks that LazyValueHolder keeps the serialized bytes it was built from and turns them into a
 * message only when resolveDelegate is given a default instance, then caches that message. Bytes
 * that cannot be read resolve to the default instance, and the holder then reports a serialized
 * size of zero.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import androidx.datastore.preferences.PreferencesProto.Value;
import androidx.datastore.preferences.protobuf.ByteString;
import androidx.datastore.preferences.protobuf.ExtensionRegistryLite;

import org.junit.Test;

public class LazyValueHolderTest {
    @Test
    public void parsesItsBytesOnceOnFirstAccess() {
        ByteString bytes = Value.newBuilder().setString("lazy").build().toByteString();
        LazyValueHolder holder = new LazyValueHolder(ExtensionRegistryLite.getEmptyRegistry(), bytes);

        Value value = (Value) holder.resolveDelegate(Value.getDefaultInstance());
        assertEquals("lazy", value.getString());
        // A second resolve returns the very same object, so the bytes are read once, and
        // toByteString hands back the original ByteString unchanged.
        assertSame(value, holder.resolveDelegate(Value.getDefaultInstance()));
        assertSame(bytes, holder.toByteString());
    }

    @Test
    public void badBytesGiveTheDefaultInstance() {
        // The single byte used here does not form a complete Value message.
        LazyValueHolder holder = new LazyValueHolder(ExtensionRegistryLite.getEmptyRegistry(), ByteString.copyFrom(new byte[] {(byte) 0xff}));

        assertSame(Value.getDefaultInstance(), holder.resolveDelegate(Value.getDefaultInstance()));
        assertEquals(0, holder.getSerializedSize());
    }
}

/*
 * Checks how the platform-type deserializer builds a type from an id and a lower and upper bound.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import o.QualifiedName;
import org.junit.Test;

public class PlatformTypeDeserializerTest {
    private final SimpleTypeInfo mutableList = new SimpleTypeInfo(new QualifiedName("kotlin.collections.MutableList"));
    private final SimpleTypeInfo list = new SimpleTypeInfo(new QualifiedName("kotlin.collections.List"));

    @Test
    public void platformTypeIsFlexibleOrRawAndOtherIdsAreErrors() {
        PlatformTypeDeserializer deserializer = PlatformTypeDeserializer.INSTANCE;
        TypeInfo flexible = deserializer.create(new MetadataProto.TypeProto(), "kotlin.jvm.PlatformType", mutableList, list);
        // With distinct bounds the platform id gives a flexible type printed as (lower..upper).
        assertEquals("(kotlin.collections.MutableList..kotlin.collections.List)", flexible.toString());
        // The RAW extension on the proto turns the same call into a raw type node.
        assertTrue(deserializer.create(new MetadataProto.TypeProto(JvmExtensions.RAW), "kotlin.jvm.PlatformType", mutableList, list) instanceof RawTypeNode);
        // When both bounds are the same object, that bound comes back as it is.
        assertSame(list, deserializer.create(new MetadataProto.TypeProto(), "kotlin.jvm.PlatformType", list, list));
        // Any other id yields an error type whose text names the id and both bounds.
        assertEquals("Inconsistent type other.Flexible (lower bound = kotlin.collections.MutableList, upper bound = kotlin.collections.List)",
            deserializer.create(new MetadataProto.TypeProto(), "other.Flexible", mutableList, list).toString());
    }
}

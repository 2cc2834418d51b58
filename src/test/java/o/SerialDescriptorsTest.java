/*
 * Exercises kotlinx.serialization descriptor helpers from Java: a nullable DelegatingDescriptor
 * around a three-element class descriptor, the thrower that names missing fields from bit masks,
 * and MillisClock's default time source. structure builds a fresh descriptor on every call, so the
 * equality check compares two separately built ones.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlinx.serialization.MissingFieldException;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import org.junit.Test;

public class SerialDescriptorsTest {
    private static SerialDescriptor structure() {
        SerialDescriptor text = SerialDescriptorsKt.PrimitiveSerialDescriptor("s", PrimitiveKind.STRING.INSTANCE);
        return SerialDescriptorsKt.buildClassSerialDescriptor("Point", new SerialDescriptor[0], b -> {
            b.element("x", text, List.of(), false);
            b.element("y", text, List.of(), false);
            b.element("z", text, List.of(), false);
            return Unit.INSTANCE;
        });
    }

    @Test
    public void nullableWrapperAddsQuestionMarkAndDelegates() {
        DelegatingDescriptor nullable = new DelegatingDescriptor(structure());
        assertEquals("Point?", nullable.getSerialName());
        assertTrue(nullable.isNullable());
        assertEquals(1, nullable.getElementIndex("y"));
        assertEquals(Set.of("x", "y", "z"), nullable.getElementNames());
        // The two wrappers sit over separately built descriptors, so equality here has to go by
        // content, not by identity.
        assertEquals(new DelegatingDescriptor(structure()), nullable);
    }

    @Test
    public void missingFieldsAreNamedFromTheMask() {
        try {
            // Bit i stands for element i. The second mask requires x and z (0b101) and the first
            // has seen only x (0b001), so the one required bit left unseen is bit 2, which names
            // z.
            MissingFieldThrower.throwMissingFields(0b001, 0b101, structure());
            throw new AssertionError();
        } catch (MissingFieldException e) {
            assertEquals(List.of("z"), e.getMissingFields());
        }
    }

    @Test
    public void clockDefaultsToWallTime() {
        long before = System.currentTimeMillis();
        long now = MillisClock.INSTANCE.currentTimeMillis();
        // The clock's reading must fall between two wall-clock readings taken on either side of
        // it.
        assertTrue(now >= before && now <= System.currentTimeMillis());
    }
}

/*
 * Checks ElementPresenceTracker over a three-element descriptor. After read elements are marked,
 * nextUnmarkedIndex returns the index of a missing required nullable element, and returns -1 once
 * none remain.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.util.List;
import kotlin.Unit;
import kotlinx.serialization.descriptors.PrimitiveKind;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.descriptors.SerialDescriptorsKt;
import org.junit.Test;

public class ElementPresenceTrackerTest {
    @Test
    public void reportsUnreadRequiredNullableElements() {
        SerialDescriptor text = SerialDescriptorsKt.PrimitiveSerialDescriptor("s", PrimitiveKind.STRING.INSTANCE);
        SerialDescriptor structure = SerialDescriptorsKt.buildClassSerialDescriptor("X", new SerialDescriptor[0], b -> {
            b.element("required", text, List.of(), false);
            b.element("optionalNullable", SerialDescriptorsKt.getNullable(text), List.of(), true);
            b.element("requiredNullable", SerialDescriptorsKt.getNullable(text), List.of(), false);
            return Unit.INSTANCE;
        });
        ElementPresenceTracker tracker = new ElementPresenceTracker(structure);
        tracker.mark(0);
        // Element 0 is marked and element 1 is optional, so the first element left to report is
        // the required nullable one at index 2.
        assertEquals(2, tracker.nextUnmarkedIndex());
        assertTrue(tracker.isAbsentNullable());
        // That element has now been reported, so nothing further is returned.
        assertEquals(-1, tracker.nextUnmarkedIndex());
        // isAbsentNullable is expected to stay false until nextUnmarkedIndex has returned such an
        // element.
        assertFalse(new ElementPresenceTracker(structure).isAbsentNullable());
    }
}

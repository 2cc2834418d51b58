/*
 * Gives the element names of a serial descriptor as a set, reusing the set a DescriptorMarker
 * already holds and otherwise building one.
 */
package o;

import java.util.HashSet;
import java.util.Set;
import kotlinx.serialization.descriptors.SerialDescriptor;

/** The element names of a descriptor, taken from it when it keeps them. */
final class ElementNameCache {
    private ElementNameCache() {
    }

    static Set<String> getElementNames(SerialDescriptor descriptor) {
        if (descriptor instanceof DescriptorMarker) {
            return ((DescriptorMarker) descriptor).getElementNames();
        }
        // Names are read by index from 0 up to the element count. An empty descriptor yields an
        // empty set, and a repeated name is kept once.
        Set<String> names = new HashSet<>(descriptor.getElementsCount());
        for (int i = 0; i < descriptor.getElementsCount(); i++) {
            names.add(descriptor.getElementName(i));
        }
        return names;
    }
}

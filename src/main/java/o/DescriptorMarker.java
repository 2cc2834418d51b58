/*
 * The names come back as a Set, so no name is listed twice.
 */
package o;

import java.util.Set;

/** A descriptor that keeps the set of its element names. */
public interface DescriptorMarker {
    Set<String> getElementNames();
}

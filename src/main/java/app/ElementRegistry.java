/*
 * Declares five integer elements and indexes them by name. lookup answers null for an unknown
 * name.
 */
package app;

import java.util.HashMap;
import java.util.Map;

/** The integer elements of the calendar date, found by name. */
final class ElementRegistry {
    static final IntegerElement YEAR = IntegerElement.create("YEAR", 14, -999999999, 999999999, 'u');
    static final IntegerElement MONTH_AS_NUMBER = IntegerElement.create("MONTH_AS_NUMBER", 15, 1, 12, 'M');
    static final IntegerElement DAY_OF_MONTH = IntegerElement.create("DAY_OF_MONTH", 16, 1, 31, 'd');
    static final IntegerElement DAY_OF_YEAR = IntegerElement.create("DAY_OF_YEAR", 17, 1, 365, 'D');
    static final IntegerElement DAY_OF_QUARTER = IntegerElement.create("DAY_OF_QUARTER", 18, 1, 92, '\0');

    /**
     * This map and the static block come after the constants because static initializers run in
     * textual order. If they were placed above, the block would meet null elements.
     */
    private static final Map<String, IntegerElement> ELEMENTS = new HashMap<>();

    static {
        for (IntegerElement element : new IntegerElement[] {YEAR, MONTH_AS_NUMBER, DAY_OF_MONTH, DAY_OF_YEAR, DAY_OF_QUARTER}) {
            ELEMENTS.put(element.name(), element);
        }
    }

    private ElementRegistry() {
    }

    /** The element of this name, null if none. */
    static Object lookup(String name) {
        // Names match exactly: "YEAR" is found, "year" is not.
        return ELEMENTS.get(name);
    }
}

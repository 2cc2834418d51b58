/*
 * Registers three decimal elements when the class loads and lets package code look them up by name
 * through getConstantState. The class cannot be instantiated. The static block builds its map from
 * each element's own name().
 */
package o;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.HashMap;
import java.util.Map;

/** The wall time, and its elements looked up by name. */
public final class getPushDeepLinkBackStackActivityClassName implements Serializable {
    /**
     * Written as a string so that BigDecimal keeps all fifteen nines exactly. It must be declared
     * before the elements below, which read it during static initialisation and would otherwise
     * receive null.
     */
    private static final BigDecimal DECIMAL_59 = new BigDecimal("59.999999999999999");

    /** The hour, minute and second of the day with their fractions. */
    public static final isInAppMessageTestPushEagerDisplayEnabled<BigDecimal> DECIMAL_HOUR =
            new DecimalTimeElement("DECIMAL_HOUR", new BigDecimal("23.999999999999999"));
    /**
     * Minute and second share one maximum, just below 60.
     */
    public static final isInAppMessageTestPushEagerDisplayEnabled<BigDecimal> DECIMAL_MINUTE =
            new DecimalTimeElement("DECIMAL_MINUTE", DECIMAL_59);
    public static final isInAppMessageTestPushEagerDisplayEnabled<BigDecimal> DECIMAL_SECOND =
            new DecimalTimeElement("DECIMAL_SECOND", DECIMAL_59);

    /**
     * Filled only in the static block and read afterwards; class initialisation finishes before
     * any other thread can read it.
     */
    private static final Map<String, Object> ELEMENTS = new HashMap<>();

    static {
        for (isInAppMessageTestPushEagerDisplayEnabled<?> element : new isInAppMessageTestPushEagerDisplayEnabled<?>[] {DECIMAL_HOUR, DECIMAL_MINUTE, DECIMAL_SECOND}) {
            // Keys come from name(), so two elements with the same name would leave only the later
            // one.
            ELEMENTS.put(element.name(), element);
        }
    }

    private getPushDeepLinkBackStackActivityClassName() {
    }

    /** The element of this name, null if none. */
    static Object getConstantState(String name) {
        // Returns Object, so callers cast the result to the element type they expect.
        return ELEMENTS.get(name);
    }
}

/*
 * describe turns a Key into a JvmPrimitive whose label comes from the table below.
 */
package o;

/** The JVM forms of Kotlin primitive types. */
public final class DisplayFactory {
    private static final String[] DESCRIPTORS = {"Z", "C", "B", "S", "I", "F", "J", "D"};

    private DisplayFactory() {
    }

    public static JvmPrimitive describe(Key primitive) {
        // Indexed by ordinal: the i-th Key constant gets the i-th descriptor, and an ordinal past
        // 7 throws.
        return new JvmPrimitive(DESCRIPTORS[primitive.ordinal()]);
    }

    /** A JVM primitive type; its label is its descriptor. */
    public static final class JvmPrimitive {
        private final String label;

        JvmPrimitive(String label) {
            this.label = label;
        }

        public String getLabel() {
            return label;
        }
    }
}

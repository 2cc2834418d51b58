/*
 * Holds integer resource identifiers for two dimension values, grouped in a nested class.
 */
package o;

public final class ResourceValues {

    public static final class dimen {
        public static int primary = 2131230876;
        public static int secondary = 2131230877;
    }
}

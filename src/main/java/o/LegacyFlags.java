/*
 * Exposes one static boolean through isEnabled(), which reads false unless assigned.
 */
package o;

@Deprecated
public class LegacyFlags {
    private static boolean enabled;

    public LegacyFlags() {
    }

    public static boolean isEnabled() {
        return enabled;
    }
}

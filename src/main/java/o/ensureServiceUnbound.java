/*
 * Reads the running Java's major version once and caches it.
 */
package o;

/** The major version of the running Java: 8 for "1.8.0_292", 17 for "17.0.2". */
final class ensureServiceUnbound {
    /**
     * Parsed once, when the class initializes; getMajorJavaVersion only returns this cached value.
     */
    private static final int majorJavaVersion = parseMajorVersion(System.getProperty("java.version"));

    private ensureServiceUnbound() {
    }

    static int parseMajorVersion(String version) {
        String[] parts = version.split("[._+-]");
        try {
            int first = Integer.parseInt(parts[0]);
            // A version such as "1.x" fails parseInt on "x" and falls to 6, and a bare "1" has no
            // second part and returns 1; only NumberFormatException is caught.
            return first == 1 && parts.length > 1 ? Integer.parseInt(parts[1]) : first;
        } catch (NumberFormatException e) {
            // An unreadable version counts as Java 6, the oldest one supported.
            return 6;
        }
    }

    static int getMajorJavaVersion() {
        return majorJavaVersion;
    }
}

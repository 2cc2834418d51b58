/*
 * Holds extension name constants; its only constructor is private, so it cannot be instantiated.
 */
package app;

/** Extensions that the JVM adds to the metadata messages. */
public final class JvmExtensions {
    /** Set on a type that is a raw use of a generic Java class. */
    public static final String RAW = "jvm.raw";

    private JvmExtensions() {
    }
}

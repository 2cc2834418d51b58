/*
 * Subclasses o.NullChecks to expose its inherited checks; isEqual forwards both arguments to the
 * inherited areEqual.
 */
package app;

/** The runtime checks of o.NullChecks under the name that the reflection files of this package use. */
public class WindowStateChecker extends o.NullChecks {
    protected WindowStateChecker() {
    }

    public static boolean isEqual(Object first, Object second) {
        return areEqual(first, second);
    }
}

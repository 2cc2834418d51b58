/*
 * One static switch shared across the process: setUseCompatPadding writes it and useCompatPadding
 * reads it.
 */
package app;

/** Whether floating action buttons pad themselves for their shadow (off unless set). */
final class FabSettings {
    private static boolean compatPadding;

    private FabSettings() {
    }

    static boolean useCompatPadding() {
        return compatPadding;
    }

    static void setUseCompatPadding(boolean on) {
        compatPadding = on;
    }
}

/*
 * Normalizes one shortened nil UUID: the exact text 0000-0000 becomes the full nil form. Any other
 * input, null included, comes back unchanged because equals is called on the constant.
 */
package io.sentry.util;

/** String helpers of the error-reporting SDK. */
public final class addContentView {
    private static final String CORRUPTED_NIL_UUID = "0000-0000";
    private static final String NIL_UUID = "00000000-0000-0000-0000-000000000000";

    private addContentView() {
    }

    /** A UUID's text; the shortened nil form that some platforms print becomes the full nil UUID. */
    public static String popOutdatedAttrHolders(String uuid) {
        return CORRUPTED_NIL_UUID.equals(uuid) ? NIL_UUID : uuid;
    }
}

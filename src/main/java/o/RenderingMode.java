/*
 * Decides between software and hardware rendering: HARDWARE and SOFTWARE fix the answer, and
 * AUTOMATIC decides from the SDK level, a below-SDK-28 flag and a count.
 */
package o;

public enum RenderingMode {
    AUTOMATIC,
    HARDWARE,
    SOFTWARE;

    public boolean useSoftwareRendering(int sdkInt, boolean softwareBelowPie, int count) {
        switch (this) {
            case HARDWARE:
                return false;
            case SOFTWARE:
                return true;
            default:
                // Example: SDK 27, flag false and count 3 pass all three checks and give hardware.
                if (softwareBelowPie && sdkInt < 28) {
                    return true;
                }
                if (count > 4) {
                    return true;
                }
                if (sdkInt <= 25) {
                    return true;
                }
                return false;
        }
    }
}

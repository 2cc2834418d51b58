/*
 * Holds an immutable seconds-and-nanos pair that previous builds one nanosecond before a given
 * instant.
 */
package o;

class PreviousTimestamp implements isPushWakeScreenForNotificationEnabled {
    private final int nanos;
    private final long seconds;

    @Override
    public long setContentViewGroupParentLayout() {
        return this.seconds;
    }

    @Override
    public int getParentViewGroup() {
        return this.nanos;
    }

    private PreviousTimestamp(long seconds, int nanos) {
        this.seconds = seconds;
        this.nanos = nanos;
    }

    // Steps back one nanosecond, borrowing a second when the nanos are zero.
    static isPushWakeScreenForNotificationEnabled previous(long seconds, int nanos) {
        // Both checks read nanos before it changes, so the borrow and the reset always happen
        // together: (5, 0) becomes (4, 999999999), while (5, 3) becomes (5, 2) with seconds
        // unchanged.
        if (nanos == 0) {
            seconds--;
        }
        long previousSeconds = seconds;
        if (nanos == 0) {
            nanos = 999999999;
        } else {
            nanos--;
        }
        return new PreviousTimestamp(previousSeconds, nanos);
    }
}

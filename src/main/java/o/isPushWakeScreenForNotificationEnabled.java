package o;

/** An instant as seconds since the POSIX epoch 1970-01-01 and the nanoseconds of that second. */
public interface isPushWakeScreenForNotificationEnabled {
    /** Seconds since 1970-01-01T00:00:00Z. */
    long setContentViewGroupParentLayout();

    /** Nanoseconds of the second, 0 to 999,999,999. */
    int getParentViewGroup();
}

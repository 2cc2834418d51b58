package o;

/** Settings of a notification. */
public interface NotificationSettings {
    /** The style, or null when none is set. */
    Object getNotificationStyle();
}

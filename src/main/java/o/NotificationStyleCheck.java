/*
 * Returns true exactly when the settings' notification style is null.
 */
package o;

public final class NotificationStyleCheck {
    public static final boolean hasNoNotificationStyle(NotificationSettings settings) {
        NullChecks.checkParameter(settings, "");
        return settings.getNotificationStyle() == null;
    }
}

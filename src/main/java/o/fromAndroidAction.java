/*
 * A Factory whose get returns a new NotificationCompatActionBuilderApi24Impl on every call; read
 * ignores its clock provider.
 */
package o;

import javax.inject.Provider;

/** Provides the upload schedule. */
final class fromAndroidAction implements Factory<NotificationCompatActionBuilderApi24Impl> {
    private fromAndroidAction() {
    }

    static fromAndroidAction read(Provider<TimeSource> clock) {
        return new fromAndroidAction();
    }

    @Override
    public NotificationCompatActionBuilderApi24Impl get() {
        return new NotificationCompatActionBuilderApi24Impl();
    }
}

/*
 * A static pass-through to EditChoicesFactory.create, with the same arguments in the same order.
 */
package o;

import javax.inject.Provider;

import app.EditChoicesFactory;

/** The wiring's name for app.EditChoicesFactory (the event store). */
final class isNotificationSuppressed {
    private isNotificationSuppressed() {
    }

    /**
     * Raw Provider types are accepted, so the unchecked and raw-type warnings are suppressed here.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static EditChoicesFactory asBinder(Provider wallClock, Provider uptimeClock, Provider config,
                                       Provider schema, Provider<String> packageName) {
        return EditChoicesFactory.create(wallClock, uptimeClock, config, schema, packageName);
    }
}

/*
 * Keeps a PendingIntent and a removable flag and returns them unchanged from the
 * PendingIntentHolder getters.
 */
package o;

import android.app.PendingIntent;

/** The {@link PendingIntentHolder} that holds its two values. */
final class PendingIntentHolderImpl extends PendingIntentHolder {
    private final PendingIntent pendingIntent;
    private final boolean removable;

    PendingIntentHolderImpl(PendingIntent pendingIntent, boolean removable) {
        // The check runs before anything is stored, so getPendingIntent never returns null.
        if (pendingIntent == null) {
            throw new NullPointerException("Null pendingIntent");
        }
        this.pendingIntent = pendingIntent;
        this.removable = removable;
    }

    @Override
    PendingIntent getPendingIntent() {
        return this.pendingIntent;
    }

    @Override
    boolean isRemovable() {
        return this.removable;
    }
}

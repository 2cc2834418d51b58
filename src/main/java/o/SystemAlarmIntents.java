/*
 * Builds the command intents that SystemAlarmDispatcher.add reads. Each carries an action string
 * and, for delay-met and stop, the work id's string under KEY_WORKSPEC_ID.
 */
package o;

import android.content.Context;
import android.content.Intent;

/** The commands that the alarm dispatcher handles, as intents. */
public final class SystemAlarmIntents {
    static final String ACTION_DELAY_MET = "ACTION_DELAY_MET";
    static final String ACTION_STOP_WORK = "ACTION_STOP_WORK";
    static final String ACTION_CONSTRAINTS_CHANGED = "ACTION_CONSTRAINTS_CHANGED";
    static final String KEY_WORKSPEC_ID = "KEY_WORKSPEC_ID";

    private SystemAlarmIntents() {
    }

    /** The work's delay has passed: it runs once its constraints are met. */
    public static Intent createDelayMetIntent(Context context, WorkSpecId id) {
        return command(context, ACTION_DELAY_MET).putExtra(KEY_WORKSPEC_ID, id.getId());
    }

    public static Intent createStopWorkIntent(Context context, WorkSpecId id) {
        return command(context, ACTION_STOP_WORK).putExtra(KEY_WORKSPEC_ID, id.getId());
    }

    /**
     * Carries only the action, with no work id.
     */
    public static Intent createConstraintsChangedIntent(Context context) {
        return command(context, ACTION_CONSTRAINTS_CHANGED);
    }

    /**
     * Every builder goes through here, so each intent is limited to this app's package and only
     * its components can receive it.
     */
    private static Intent command(Context context, String action) {
        return new Intent(action).setPackage(context.getPackageName());
    }
}

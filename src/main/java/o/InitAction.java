/*
 * Carries one Calendar in a package-visible final field.
 */
package o;

import java.util.Calendar;

/** Store action: start from the given selected day. */
public class InitAction {
    final Calendar state;

    public InitAction(Calendar state) {
        this.state = state;
    }
}

/*
 * Checks SelectSlot's two phases: while clauses are still registering, every select call gets
 * REREGISTER back, and once asBinder has been given a cancellation cause, select answers CANCELLED
 * and onBackPressed returns false.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import java.util.concurrent.CancellationException;
import org.junit.Test;

public class SelectSlotTest {
    @Test
    public void clausesTryingWhileRegisteringWaitAndACancelledSelectRefusesAll() {
        SelectSlot<String> slot = new SelectSlot<>();
        assertEquals(getDefaultNotificationChannelDescriptionandroid_sdk_base_release.REREGISTER, slot.select("first", "a"));
        assertEquals(getDefaultNotificationChannelDescriptionandroid_sdk_base_release.REREGISTER, slot.select("second", "b"));

        // Once this cause is passed the whole select is cancelled, so even the clause that tried
        // first is refused afterwards.
        slot.asBinder(new CancellationException());
        assertEquals(getDefaultNotificationChannelDescriptionandroid_sdk_base_release.CANCELLED, slot.select("third", "c"));
        assertFalse(slot.onBackPressed("first", "a"));
    }
}

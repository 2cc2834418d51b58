/*
 * Checks that PreviousTimestamp.previous steps one nanosecond back: (5, 7) gives (5, 6), and (5,
 * 0) borrows a second to give (4, 999_999_999).
 */
package o;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

public class PreviousTimestampTest {
    @Test
    public void stepsBackOneNanosecondBorrowingASecond() {
        isPushWakeScreenForNotificationEnabled before = PreviousTimestamp.previous(5, 0);
        assertEquals(4, before.setContentViewGroupParentLayout());
        assertEquals(999_999_999, before.getParentViewGroup());
        before = PreviousTimestamp.previous(5, 7);
        assertEquals(5, before.setContentViewGroupParentLayout());
        assertEquals(6, before.getParentViewGroup());
    }
}

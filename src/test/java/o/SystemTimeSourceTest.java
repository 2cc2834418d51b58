/*
 * Checks that the POSIX clock and the UTC clock of SystemTimeSource both report the current time
 * in whole seconds.
 */
package o;

import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class SystemTimeSourceTest {
    @Test
    public void bothScalesGiveTheCurrentInstant() {
        // Wall-clock seconds taken before and after the reads bound the result, truncated the same
        // way the clocks are.
        long before = System.currentTimeMillis() / 1000;
        long posix = SystemTimeSource.nowPosix().toMoment().getPosixTime();
        long utc = SystemTimeSource.utc.currentTime().toMoment().getPosixTime();
        long after = System.currentTimeMillis() / 1000;
        assertTrue(posix >= before && posix <= after);
        // The UTC clock counts from the nano baseline taken at class load, so allow a second.
        assertTrue(utc >= before - 1 && utc <= after + 1);
    }
}

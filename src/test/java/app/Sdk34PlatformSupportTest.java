/*
 * Checks that SDK 34 support supplies a ConcurrentRandomSource whose nextInt(5, 9) stays in 5 to
 * 8, and that BuildClassAvailability reports Build as available.
 */
package app;

import static org.junit.Assert.assertTrue;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Sdk34PlatformSupportTest {
    @Test
    public void sdk34AndLaterUseThreadLocalRandom() {
        o.RandomBase random = new Sdk34PlatformSupport().defaultPlatformRandom();
        assertTrue(random instanceof o.ConcurrentRandomSource);
        int value = random.nextInt(5, 9);
        assertTrue(value >= 5 && value < 9);
        assertTrue(o.BuildClassAvailability.isBuildAvailable());
    }
}

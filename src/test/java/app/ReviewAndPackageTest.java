/*
 * Checks three behaviours under Robolectric: a review requester launches only the flow info from
 * its latest request, the version code helper returns the full long version code, and the event
 * comparator orders by the primary sort value before the secondary one. The event helper builds
 * comparator inputs from plain ints.
 */
package app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.pm.PackageInfo;
import com.google.android.gms.tasks.Task;
import com.google.android.play.core.review.ReviewException;
import o.PendingIntentHolder;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReviewAndPackageTest {
    @Test
    public void onlyTheLatestFlowInfoLaunches() {
        ReviewRequester requester = new ReviewRequester(RuntimeEnvironment.getApplication());
        Activity activity = Robolectric.buildActivity(Activity.class).get();
        PendingIntentHolder first = requester.requestFlow().getResult();
        PendingIntentHolder latest = requester.requestFlow().getResult();
        assertTrue(requester.launchFlow(activity, latest).isSuccessful());
        // The first holder was superseded by the second requestFlow call, so launching it fails
        // with a ReviewException carrying error code -2.
        Task<Void> stale = requester.launchFlow(activity, first);
        assertTrue(stale.getException() instanceof ReviewException);
        assertEquals(-2, ((ReviewException) stale.getException()).getErrorCode());
    }

    @Test
    public void versionCodeIsTheLongCodeOnApi28AndLater() {
        PackageInfo info = new PackageInfo();
        // Packing 7 into the high 32 bits and 5 into the low bits makes the value differ from its
        // low int, so the assert shows that all 64 bits come back.
        info.setLongVersionCode((7L << 32) | 5);
        assertEquals((7L << 32) | 5, PackageInfoHelper.getVersionCode(info));
    }

    @Test
    public void eventsSortByPrimaryThenSecondaryValue() {
        // Primary 1 sorts before 2 even though its secondary 9 is larger; with equal primaries of
        // 2, secondary 1 sorts after 0.
        assertTrue(EventComparator.INSTANCE.compare(event(1, 9), event(2, 0)) < 0);
        assertTrue(EventComparator.INSTANCE.compare(event(2, 1), event(2, 0)) > 0);
    }

    private static FeatureFlagsUpdatedEvent event(int primary, int secondary) {
        FeatureFlagsUpdatedEvent.SecondaryValue second = new FeatureFlagsUpdatedEvent.SecondaryValue() {
            final int value = secondary;

            @Override
            public int compareWith(FeatureFlagsUpdatedEvent.SecondaryValue other) {
                try {
                    // The other value's field named value is read by reflection, since the
                    // SecondaryValue interface does not expose it; any reflection failure fails
                    // the test.
                    return Integer.compare(value, other.getClass().getDeclaredField("value").getInt(other));
                } catch (ReflectiveOperationException e) {
                    throw new AssertionError(e);
                }
            }
        };
        return new FeatureFlagsUpdatedEvent() {
            @Override
            public Integer getSortValue(int fallback) {
                return primary;
            }

            @Override
            public SecondaryValue getSecondarySortValue() {
                return second;
            }
        };
    }
}

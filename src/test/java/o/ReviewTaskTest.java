/*
 * Checks that requestReviewFlow forwards the request to a review service and turns the reply or
 * failure into a Task.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.RemoteException;
import com.google.android.gms.tasks.Task;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReviewTaskTest {
    @Test
    public void reviewRequestIsForwardedToTheServiceAndAnswered() {
        // The factory wires in the default service. The returned pending intent was created by
        // this app's package.
        Task<PendingIntentHolder> flow = hideNormalContent.create(RuntimeEnvironment.getApplication()).requestReviewFlow();
        assertTrue(flow.isSuccessful());
        assertEquals(RuntimeEnvironment.getApplication().getPackageName(), flow.getResult().getPendingIntent().getCreatorPackage());
    }

    @Test
    public void serviceFailureFailsTheTask() {
        // A service that throws RemoteException fails the task, with that exception as the cause.
        Task<PendingIntentHolder> flow = new hideNormalContent(RuntimeEnvironment.getApplication(), (packageName, options, callback) -> {
            throw new RemoteException("gone");
        }).requestReviewFlow();
        assertTrue(flow.getException().getCause() instanceof RemoteException);
    }
}

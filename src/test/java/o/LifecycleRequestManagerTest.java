/*
 * Runs LifecycleRequestManager on Robolectric, with a LifecycleListenerHolder standing in for the
 * host lifecycle. Tracked requests begin on start, pause on stop, resume on the next start, and
 * are cleared on destroy or by clear(view). The second test keeps the connectivity listener that
 * the Glide instance passes to its ConnectivityWatcherFactory. Regaining connectivity through that
 * listener then restarts an unfinished request that is not running.
 */
package o;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.View;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class LifecycleRequestManagerTest {
    /**
     * Request keeps its state in two flags. begin sets running and resets cleared, pause only
     * stops running, and clear stops running and marks cleared. isComplete is always false, so a
     * request never counts as finished.
     */
    static class Request implements LoadRequest {
        boolean running;
        boolean cleared;

        @Override public boolean isCleared() { return cleared; }
        @Override public boolean isEquivalentTo(ListPopupWindow other) { return other == this; }
        @Override public void clear() { running = false; cleared = true; }
        @Override public boolean isComplete() { return false; }
        @Override public boolean isRunning() { return running; }
        @Override public void begin() { running = true; cleared = false; }
        @Override public boolean isAnyResourceSet() { return false; }
        @Override public void pause() { running = false; }
    }

    /**
     * Stores the request on a fresh ViewTarget for the view before tracking it, so a later
     * ViewTarget for the same view can read the request back.
     */
    private static Request track(LifecycleRequestManager manager, View view) {
        LifecycleRequestManager.ViewTarget target = new LifecycleRequestManager.ViewTarget(view);
        Request request = new Request();
        target.setRequest(request);
        manager.track(target, request);
        return request;
    }

    @Test
    public void requestsPauseResumeAndClearWithTheLifecycle() {
        Context context = RuntimeEnvironment.getApplication();
        LifecycleListenerHolder lifecycle = new LifecycleListenerHolder();
        LifecycleRequestManager manager = new LifecycleRequestManager(new Glide(ConnectivityWatcherFactory.DEFAULT), lifecycle, RequestManagerHierarchy.NONE, context);
        View view = new View(context);
        Request request = track(manager, view);
        // The request was tracked before onStart, so it has not begun yet.
        assertFalse(request.running);
        lifecycle.onStart();
        assertTrue(request.running);

        lifecycle.onStop();
        assertFalse(request.running);
        lifecycle.onStart();
        assertTrue(request.running);

        View other = new View(context);
        Request cleared = track(manager, other);
        // clear(view) clears the request and detaches it from the view, so a new ViewTarget for
        // that view finds no request.
        manager.clear(other);
        assertTrue(cleared.cleared);
        assertNull(new LifecycleRequestManager.ViewTarget(other).getRequest());

        // Destroy clears the requests still tracked and detaches them from their views.
        lifecycle.onDestroy();
        assertTrue(request.cleared);
        assertNull(new LifecycleRequestManager.ViewTarget(view).getRequest());
    }

    @Test
    public void reconnectingRestartsUnfinishedRequests() {
        Context context = RuntimeEnvironment.getApplication();
        LifecycleListenerHolder lifecycle = new LifecycleListenerHolder();
        ConnectivityWatcher.Listener[] heard = new ConnectivityWatcher.Listener[1];
        // The factory keeps the listener it is given in heard, so the test can fire connectivity
        // changes itself, and still builds the default watcher.
        ConnectivityWatcherFactory factory = (c, listener) -> {
            heard[0] = listener;
            return ConnectivityWatcherFactory.DEFAULT.create(c, listener);
        };
        LifecycleRequestManager manager = new LifecycleRequestManager(new Glide(factory), lifecycle, RequestManagerHierarchy.NONE, context);
        lifecycle.onStart();
        Request request = track(manager, new View(context));
        // Set to not running by hand, so only the reconnect can start it again.
        request.running = false;

        // Losing connectivity starts nothing.
        heard[0].onConnectivityChanged(false);
        assertFalse(request.running);
        // Regaining connectivity begins the unfinished request again.
        heard[0].onConnectivityChanged(true);
        assertTrue(request.running);
    }
}

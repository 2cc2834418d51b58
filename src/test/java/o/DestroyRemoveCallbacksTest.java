/*
 * Checks that a DestroyRemoveCallbacks observer removes its own runnable from its handler when its
 * lifecycle reaches ON_DESTROY, while other posted work still runs. Screen is a minimal
 * LifecycleProvider whose registry the test drives by hand.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.Lifecycle;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DestroyRemoveCallbacksTest {
    static class Screen implements LifecycleProvider {
        final HostLifecycleRegistry registry = new HostLifecycleRegistry(this);

        @Override
        public HostLifecycleRegistry getLifecycleRegistry() {
            return registry;
        }
    }

    @Test
    public void pendingTaskIsDroppedWhenTheOwnerIsDestroyed() {
        Screen screen = new Screen();
        List<String> ran = new ArrayList<>();
        DestroyRemoveCallbacks observer = new DestroyRemoveCallbacks();
        // handler and runnable are set directly on the observer before it is added, so they are in
        // place when the destroy event arrives.
        observer.handler = new Handler(Looper.getMainLooper());
        observer.runnable = () -> ran.add("late");
        screen.getLifecycle().addObserver(observer);
        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME);
        // Both tasks are queued for one second ahead, so they are still pending when the destroy
        // event is handled.
        observer.handler.postDelayed(observer.runnable, 1000);
        observer.handler.postDelayed(() -> ran.add("other"), 1000);

        screen.registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY);
        // Advancing the paused main looper by two seconds runs anything still queued at one
        // second, and only "other" should be left to run.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(2));
        assertEquals(List.of("other"), ran);
        assertEquals(Lifecycle.State.DESTROYED, screen.getLifecycle().getCurrentState());
        assertFalse(observer.handler.hasCallbacks(observer.runnable));
    }
}

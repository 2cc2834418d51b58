/*
 * Hosts LoaderController in a Robolectric FragmentActivity to show the loader flow. initLoader
 * creates a loader through the callbacks the first time an id is asked for, and the loader
 * delivers while the host is started. A later initLoader for the same id returns the kept loader
 * and delivers its result again. Destroying the host resets the loader.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Bundle;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;
import androidx.loader.content.Loader;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class LoaderControllerTest {
    /**
     * Host declares no members of its own, so FragmentActivity's members must satisfy
     * LifecycleHost and ViewModelStoreHolder.
     */
    public static class Host extends FragmentActivity implements LifecycleHost, ViewModelStoreHolder {
    }

    @Test
    public void loadsWhileStartedKeptInTheStoreAndResetOnDestroy() {
        // setup() brings the activity up to resumed, so a new loader can start loading right away.
        ActivityController<Host> activity = Robolectric.buildActivity(Host.class).setup();
        Host host = activity.get();
        List<String> events = new ArrayList<>();
        LoaderController.Callbacks<String> callbacks = new LoaderController.Callbacks<String>() {
            @Override
            public Loader<String> onCreateLoader(int id, Bundle args) {
                events.add("create");
                return new Loader<String>(host) {
                    @Override
                    protected void onStartLoading() {
                        // Delivers at once from onStartLoading, so each start produces a result
                        // carrying the id, here "loaded 7".
                        deliverResult("loaded " + id);
                    }
                };
            }

            @Override
            public void onLoadFinished(Loader<String> loader, String data) {
                events.add(data);
            }

            @Override
            public void onLoaderReset(Loader<String> loader) {
                events.add("reset");
            }
        };
        Loader<String> loader = LoaderController.wrap(host).initLoader(7, null, callbacks);
        // Runs whatever the loader posted to the main looper before the next step.
        shadowOf(Looper.getMainLooper()).idle();
        // Asked again, as after a configuration change: the same loader, its data delivered again.
        assertSame(loader, LoaderController.wrap(host).initLoader(7, null, callbacks));
        shadowOf(Looper.getMainLooper()).idle();
        // "create" appears once because the second initLoader reused the loader, yet
        // onLoadFinished ran twice.
        assertEquals(Arrays.asList("create", "loaded 7", "loaded 7"), events);

        // Taking the activity through pause, stop and destroy resets the loader.
        activity.pause().stop().destroy();
        assertTrue(loader.isReset());
    }
}

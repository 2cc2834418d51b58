/*
 * Feeds delay-met intents to a SystemAlarmDispatcher over an in-memory work table, and checks when
 * the runner is called, whether work runs again and when the wake lock is released. Each test
 * builds its own dispatcher with a runner that records ids in runs; a true result from the runner
 * asks for another run.
 */
package o;

import static android.os.Looper.getMainLooper;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.CascadingMenuPopup;
import app.PopupConfig;
import app.PrimaryFlagProvider;
import app.SecondaryFlagProvider;

import java.time.Duration;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowPowerManager;

@RunWith(RobolectricTestRunner.class)
public class ConstraintHandlerTest {
    private final Context context = RuntimeEnvironment.getApplication();
    private final List<String> runs = new ArrayList<>();
    private boolean metered;

    private SystemAlarmDispatcher dispatcher(WorkProcessor.Runner runner) {
        // The one-argument form runs work inline on the calling thread.
        return dispatcher(Runnable::run, runner);
    }

    private SystemAlarmDispatcher dispatcher(java.util.concurrent.Executor workExecutor, WorkProcessor.Runner runner) {
        SQLiteDatabase db = SQLiteDatabase.create(null);
        db.execSQL("CREATE TABLE workspec (id TEXT PRIMARY KEY, required_network_type INTEGER NOT NULL)");
        // wifi, with type 2, is the row held back below while the network reports metered; plain,
        // with type 0, is not.
        db.execSQL("INSERT INTO workspec VALUES ('plain', 0), ('wifi', 2)");
        MainThreadTaskExecutor executor = new MainThreadTaskExecutor(Runnable::run);
        PopupConfig trackers = new PopupConfig(context, executor, new PrimaryFlagProvider(context, executor), new CascadingMenuPopup(context, executor),
                () -> new NetworkState(true, metered), new SecondaryFlagProvider(context, executor));
        return new SystemAlarmDispatcher(context, executor, new AppConfiguration(db, trackers), workExecutor, runner);
    }

    private void delayMet(SystemAlarmDispatcher dispatcher, String id, int startId) {
        dispatcher.add(SystemAlarmIntents.createDelayMetIntent(context, new WorkSpecId(id)), startId);
        // Idling the main looper runs everything the intent posted before the test checks.
        shadowOf(getMainLooper()).idle();
    }

    @Test
    public void delayMetWorkRunsAgainWhenItAsksToAndReleasesItsWakeLock() {
        // The runner returns true only on its first call, so the work runs twice and then stops.
        SystemAlarmDispatcher dispatcher = dispatcher(id -> runs.add(id) && runs.size() == 1);
        delayMet(dispatcher, "plain", 1);
        assertEquals(Arrays.asList("plain", "plain"), runs);
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        // Once no further run is asked for, the wake lock is released and the processor no longer
        // lists the work as running.
        assertFalse(dispatcher.getDefaultProcessor().isRunning(new WorkSpecId("plain")));
    }

    @Test
    public void unmeteredWorkWaitsWhileTheNetworkIsMetered() {
        SystemAlarmDispatcher dispatcher = dispatcher(id -> !runs.add(id));
        metered = true;
        // On a metered network the wifi work is not started, and the wake lock is still released.
        delayMet(dispatcher, "wifi", 1);
        assertTrue(runs.isEmpty());
        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        metered = false;
        // A second intent, with a new startId, comes after the network turns unmetered, and the
        // work then runs once.
        delayMet(dispatcher, "wifi", 2);
        assertEquals(Arrays.asList("wifi"), runs);
    }

    @Test
    public void workPastItsTimeLimitIsStoppedAndItsWakeLockReleased() {
        ArrayDeque<Runnable> work = new ArrayDeque<>();
        // Work is queued in work instead of run, so the wake lock stays held while it waits.
        SystemAlarmDispatcher dispatcher = dispatcher(work::add, id -> !runs.add(id));
        delayMet(dispatcher, "plain", 1);
        assertTrue(ShadowPowerManager.getLatestWakeLock().isHeld());

        // Ten minutes on the main looper pass the time limit, which releases the wake lock
        // although the work has not run.
        shadowOf(getMainLooper()).idleFor(Duration.ofMinutes(10));

        assertFalse(ShadowPowerManager.getLatestWakeLock().isHeld());
        assertTrue(runs.isEmpty());
        // The queued work, run late, still calls the runner once and queues nothing more.
        work.poll().run();
        shadowOf(getMainLooper()).idle();
        assertEquals(Arrays.asList("plain"), runs);
        assertTrue(work.isEmpty());
    }
}

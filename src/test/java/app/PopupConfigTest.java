/*
 * Checks that the battery, storage and network trackers read the platform's state under
 * Robolectric and follow sticky broadcasts. The executor given to PopupConfig runs each task
 * directly through Runnable::run, on the calling thread.
 */
package app;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.BatteryManager;
import o.MainThreadTaskExecutor;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PopupConfigTest {
  @Test
  @SuppressWarnings("deprecation")
  public void trackersReadBatteryStorageAndNetworkFromThePlatform() {
    Application context = RuntimeEnvironment.getApplication();
    PopupConfig trackers = new PopupConfig(context, new MainThreadTaskExecutor(Runnable::run));
    // With no battery broadcast yet, charging and battery-not-low both read false, while storage
    // counts as not low and the network as connected.
    assertFalse(trackers.getBatteryChargingTracker().get());
    assertFalse(trackers.getBatteryNotLowTracker().get());
    assertTrue(trackers.getStorageNotLowTracker().get());
    assertTrue(trackers.getNetworkStateTracker().get().isConnected());

    context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_CHARGING)
        .putExtra(BatteryManager.EXTRA_LEVEL, 10).putExtra(BatteryManager.EXTRA_SCALE, 100));
    // A storage-low broadcast turns storage-not-low to false.
    context.sendStickyBroadcast(new Intent(Intent.ACTION_DEVICE_STORAGE_LOW));
    assertTrue(trackers.getBatteryChargingTracker().get());
    assertFalse(trackers.getBatteryNotLowTracker().get());
    assertFalse(trackers.getStorageNotLowTracker().get());

    context.sendStickyBroadcast(new Intent(Intent.ACTION_BATTERY_CHANGED)
        .putExtra(BatteryManager.EXTRA_STATUS, BatteryManager.BATTERY_STATUS_DISCHARGING)
        .putExtra(BatteryManager.EXTRA_LEVEL, 16).putExtra(BatteryManager.EXTRA_SCALE, 100));
    assertFalse(trackers.getBatteryChargingTracker().get());
    assertTrue(trackers.getBatteryNotLowTracker().get());
  }
}

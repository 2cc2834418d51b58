/*
 * Gives background work's constraints four device states, each behind a ValueProvider whose get()
 * reads the state afresh on every call and caches nothing. The three broadcast trackers share
 * StickyBroadcastTracker, which turns the current sticky intent into a value through the
 * subclass's stateOf. The network provider wraps one NetworkStateTracker and returns its state. A
 * provider can be read as soon as it is made.
 */
package app

import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.BatteryManager

// The device-state trackers that background work's constraints read, bundled by PopupConfig. Each
// reads the state when asked: battery and storage from the platform's last sticky broadcast, the
// network from the ConnectivityManager (o.NetworkStateTracker).

/** The task executor that the trackers are made with. */
typealias AppConfig = o.TaskExecutor
typealias ProvidedState = o.NetworkState
typealias ValueProvider<T> = o.ValueProvider<T>

/** A state read from the last sticky broadcast of [actions] (null when none was sent). */
abstract class StickyBroadcastTracker<T>(context: Context, vararg actions: String) : ValueProvider<T> {
    // Holding the application context means a tracker built with an Activity does not keep that
    // Activity alive.
    private val context: Context = context.applicationContext
    private val filter = IntentFilter().apply { actions.forEach { addAction(it) } }

    protected abstract fun stateOf(intent: Intent?): T

    // Registering a null receiver subscribes to nothing and only returns the current sticky intent
    // matching the filter, or null.
    override fun get(): T = stateOf(context.registerReceiver(null, filter))
}

/** Whether the device is charging (or full on the charger). */
class PrimaryFlagProvider(context: Context, executor: AppConfig) :
    StickyBroadcastTracker<Boolean>(context, Intent.ACTION_BATTERY_CHANGED) {
    override fun stateOf(intent: Intent?): Boolean {
        // A null intent and a missing status extra (read as -1) both give false.
        val status = intent?.getIntExtra(BatteryManager.EXTRA_STATUS, -1) ?: return false
        return status == BatteryManager.BATTERY_STATUS_CHARGING || status == BatteryManager.BATTERY_STATUS_FULL
    }
}

/** Whether the battery is above 15%, or its status is unknown. */
class CascadingMenuPopup(context: Context, executor: AppConfig) :
    StickyBroadcastTracker<Boolean>(context, Intent.ACTION_BATTERY_CHANGED) {
    override fun stateOf(intent: Intent?): Boolean {
        if (intent == null) return false
        val status = intent.getIntExtra(BatteryManager.EXTRA_STATUS, -1)
        // Level is a fraction of the scale. Level 20 of scale 100 gives 0.2, which is true.
        // Exactly 15 of 100 gives 0.15, which is false, because the test is strict.
        val level = intent.getIntExtra(BatteryManager.EXTRA_LEVEL, -1) / intent.getIntExtra(BatteryManager.EXTRA_SCALE, -1).toFloat()
        return status == BatteryManager.BATTERY_STATUS_UNKNOWN || level > 0.15f
    }
}

/** Whether the device storage is not low: true until the platform says it is low. */
@Suppress("DEPRECATION")
class SecondaryFlagProvider(context: Context, executor: AppConfig) :
    StickyBroadcastTracker<Boolean>(context, Intent.ACTION_DEVICE_STORAGE_OK, Intent.ACTION_DEVICE_STORAGE_LOW) {
    /**
     * With no sticky intent the action is null, so storage counts as not low.
     */
    override fun stateOf(intent: Intent?): Boolean = intent?.action != Intent.ACTION_DEVICE_STORAGE_LOW
}

object StateProviders {
    /** The network's state (connected, metered), read from the ConnectivityManager when asked. */
    @JvmStatic
    fun asInterface(context: Context, executor: AppConfig): ValueProvider<ProvidedState> {
        val tracker = o.NetworkStateTracker(context)
        return object : ValueProvider<ProvidedState> {
            override fun get(): ProvidedState = tracker.state
        }
    }
}

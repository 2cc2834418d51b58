/*
 * Reports the first activity creation this instance sees through onAppStarted and ignores every
 * other lifecycle event.
 */
package o;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Activity lifecycle callbacks that tell of the app's start once: when its first activity is
 * created.
 */
public abstract class IconCompat implements Application.ActivityLifecycleCallbacks {
    /**
     * The flag is per instance, so each registered instance reports its own start.
     */
    private boolean started;

    public abstract void onAppStarted();

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        if (!started) {
            // Set before the call, so an activity created from inside onAppStarted does not report
            // the start twice.
            started = true;
            onAppStarted();
        }
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
    }
}

/*
 * Keeps a holder of the current default locale, filled at construction and refilled by a broadcast
 * receiver on each system locale change. getLocale returns that holder typed as
 * onActivityPostStarted.
 */
package o;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import java.util.Locale;

public class LiveDataLifecycleBoundObserver {
    private ProcessLifecycleOwner<Locale> localeOwner = new ProcessLifecycleOwner<>();

    public LiveDataLifecycleBoundObserver(Context context) {
        // The holder is filled before the receiver is registered, so it has a value even if no
        // locale change ever arrives.
        this.localeOwner.ActionBarDrawerToggleToolbarCompatDelegate(Locale.getDefault());
        // Publish the new default locale whenever the system locale changes
        context.registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                LiveDataLifecycleBoundObserver.this.localeOwner.ActionBarDrawerToggleToolbarCompatDelegate(Locale.getDefault());
            }
        }, new IntentFilter("android.intent.action.LOCALE_CHANGED"));
    }

    public onActivityPostStarted<Locale> getLocale() {
        return this.localeOwner;
    }
}

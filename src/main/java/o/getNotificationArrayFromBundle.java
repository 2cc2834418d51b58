/*
 * Builds a fresh BackendContext on every get() from three injected providers: the application
 * context, a wall clock and an uptime clock. Instances come only from the static onTransact,
 * because the constructor is private.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

/** Provides what backends are made with. */
final class getNotificationArrayFromBundle implements Factory<BackendContext> {
    private final Provider<Context> context;
    /**
     * Both clocks share the type TimeSource, so swapping the wall and uptime providers would still
     * compile; their order must match BackendContext's constructor.
     */
    private final Provider<TimeSource> wallClock;
    private final Provider<TimeSource> uptimeClock;

    private getNotificationArrayFromBundle(Provider<Context> context, Provider<TimeSource> wallClock,
                                           Provider<TimeSource> uptimeClock) {
        this.context = context;
        this.wallClock = wallClock;
        this.uptimeClock = uptimeClock;
    }

    static getNotificationArrayFromBundle onTransact(Provider<Context> context, Provider<TimeSource> wallClock,
                                                     Provider<TimeSource> uptimeClock) {
        return new getNotificationArrayFromBundle(context, wallClock, uptimeClock);
    }

    @Override
    public BackendContext get() {
        // All three providers are asked anew on each call and nothing is cached here; getShowWhen
        // can wrap this factory when one shared instance is needed.
        return new BackendContext(context.get(), wallClock.get(), uptimeClock.get());
    }
}

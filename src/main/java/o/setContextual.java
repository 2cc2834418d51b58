/*
 * Factory whose every get builds a new DelayedWorkScheduler from the current event store and the
 * configuration's value.
 */
package o;

import android.content.Context;

import javax.inject.Provider;

/** Provides the work scheduler. */
final class setContextual implements Factory<setInProgressLabel> {
    private final Provider<setHintLaunchesActivity> store;
    private final fromAndroidAction config;

    private setContextual(Provider<setHintLaunchesActivity> store, fromAndroidAction config) {
        this.store = store;
        this.config = config;
    }

    static setContextual asBinder(Provider<Context> context, Provider<setHintLaunchesActivity> store,
                                  fromAndroidAction config, Provider<TimeSource> clock) {
        return new setContextual(store, config);
    }

    /**
     * The store comes from its provider on every call, while config is one object held since
     * creation and asked for its value each time.
     */
    @Override
    public setInProgressLabel get() {
        return new DelayedWorkScheduler(store.get(), config.get());
    }
}

/*
 * Passes an executor provider and three raw Providers, in order (store, work scheduler, guard), to
 * CancelLabelFactory.create.
 */
package o;

import java.util.concurrent.Executor;

import javax.inject.Provider;

import app.CancelLabelFactory;

/** The wiring's name for app.CancelLabelFactory (the transport's start). */
final class getInProgressLabel {
    private getInProgressLabel() {
    }

    /**
     * The raw Provider types need these suppressions, and the argument order must match create's
     * parameters.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    static CancelLabelFactory asInterface(Provider<Executor> executor, Provider store, Provider workScheduler,
                                          Provider guard) {
        return CancelLabelFactory.create(executor, store, workScheduler, guard);
    }
}

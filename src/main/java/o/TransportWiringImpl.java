/*
 * Builds a dependency graph by hand: a builder takes an Android Context, and building it yields a
 * Component whose providers are created once, in a fixed order. Builder.Rdimen and setContext both
 * store the context, and setOutlineMasksAndMattes checks that one was given before making the
 * component. The component's initialize passes earlier providers into the factories of later ones,
 * so the executor and context providers come first and runtimeProvider comes last. setTextDelegate
 * and setSafeMode then read from runtimeProvider and eventStoreProvider.
 */
package o;

import android.content.Context;

import java.util.concurrent.Executor;

import javax.inject.Provider;

final class TransportWiringImpl {
    /**
     * Returns a new builder on every call, with no context set yet.
     */
    public static getContentInfo.asBinder builder() {
        return new Builder();
    }

    static final class Builder implements getContentInfo.asBinder {
        private Context context;

        private Builder() {
        }

        @Override
        public getContentInfo.asBinder Rdimen(Context context) {
            // The interface's entry point delegates to setContext, so both names store the context
            // in the same way.
            return setContext(context);
        }

        /**
         * Keeps the context and returns this builder so calls can be chained.
         */
        public Builder setContext(Context context) {
            this.context = getTimeoutAfter.checkNotNull(context);
            return this;
        }

        @Override
        public getContentInfo setOutlineMasksAndMattes() {
            // Each call builds a new component from the same stored context.
            getTimeoutAfter.checkBuilderRequirement(this.context, Context.class);
            return new Component(this.context);
        }
    }

    /**
     * Several fields use the raw Provider type because initialize later casts them back to their
     * factory classes.
     */
    static final class Component extends getContentInfo {
        private Provider backendRegistryProvider;
        private Provider<setShowsUserInterface> uploaderProvider;
        private Provider<getContentText> runtimeProvider;
        private Provider<setInProgressLabel> workSchedulerProvider;
        private Provider backendContextProvider;
        private Provider<EventScheduler> schedulerProvider;
        private Provider<NotificationCompatActionBuilderApi24Impl> uploadScheduleProvider;
        private Provider<setCancelLabel> startupProvider;
        private Provider<Executor> executorProvider;
        private Provider<String> packageNameProvider;
        private Provider schemaProvider;
        private Provider<getEditChoicesBeforeSending> eventStoreProvider;
        private Provider<Context> contextProvider;
        private final Component component;

        private Component(Context context) {
            // Lets nested code reach the component it belongs to.
            this.component = this;
            initialize(context);
        }

        /**
         * The order matters: each provider reads fields assigned on earlier lines, and any field
         * not yet assigned is still null.
         */
        private void initialize(Context context) {
            // The executor provider takes no other provider, so it can come first. It is wrapped
            // by getShowWhen.asInterface, as are the backend registry, package name, event store
            // and runtime providers.
            this.executorProvider = getShowWhen.asInterface(NotificationCompat.AuthFailureError());
            // Built from the constructor's argument; nearly every later step takes it, so it must
            // stay above them.
            this.contextProvider = getUsesChronometer.setSplitBackgroundDrawable(context);
            // Takes contextProvider, so it cannot move above the line before it.
            this.backendContextProvider = getNotificationArrayFromBundle.onTransact(this.contextProvider, NotificationCompatBuilder.ImageRequest(), setDesiredHeightResId.getResizedDimension());
            // The same provider object is cast to its factory type because the next step takes the
            // factory directly.
            getNotificationArrayFromBundle bundleFactory = (getNotificationArrayFromBundle) this.backendContextProvider;
            // Uses both contextProvider and the factory cast on the previous line.
            this.backendRegistryProvider = getShowWhen.asInterface(getSettingsText.onTransact(this.contextProvider, bundleFactory));
            // Takes only contextProvider and two fresh values, yet eventStoreProvider depends on
            // it.
            this.schemaProvider = setDesiredHeight.asInterface(this.contextProvider, getLabel.addBodyIfExists(), getChoices.setConnectionParametersForRequest());
            this.packageNameProvider = getShowWhen.asInterface(NotificationCompatApi23Impl.asBinder(this.contextProvider));
            // Needs schemaProvider and packageNameProvider, so both must be assigned above this line.
            this.eventStoreProvider = getShowWhen.asInterface(isNotificationSuppressed.asBinder(NotificationCompatBuilder.ImageRequest(), setDesiredHeightResId.getResizedDimension(), NotificationCompatApi24Impl.ImageLoader(), this.schemaProvider, this.packageNameProvider));
            // The next line casts this provider to fromAndroidAction, so read must return an
            // object of that class or the cast throws ClassCastException.
            this.uploadScheduleProvider = fromAndroidAction.read(NotificationCompatBuilder.ImageRequest());
            fromAndroidAction actionFactory = (fromAndroidAction) this.uploadScheduleProvider;
            // The event store goes in as a raw Provider; the result is cast to setContextual right
            // after for the scheduler step.
            this.workSchedulerProvider = setContextual.asBinder(this.contextProvider, (Provider) this.eventStoreProvider, actionFactory, setDesiredHeightResId.getResizedDimension());
            setContextual contextualFactory = (setContextual) this.workSchedulerProvider;
            // Reads workSchedulerProvider and backendRegistryProvider, so it must run after both are set.
            this.schedulerProvider = addRemoteInput.read(this.executorProvider, this.backendRegistryProvider, contextualFactory, (Provider) this.eventStoreProvider, (Provider) this.eventStoreProvider);
            // The uploader takes the event store three times, together with the backend registry,
            // work scheduler, executor and context providers.
            this.uploaderProvider = setAvailableOffline.onTransact(this.contextProvider, this.backendRegistryProvider, (Provider) this.eventStoreProvider, this.workSchedulerProvider, this.executorProvider, (Provider) this.eventStoreProvider, NotificationCompatBuilder.ImageRequest(), setDesiredHeightResId.getResizedDimension(), (Provider) this.eventStoreProvider);
            // The startup provider reuses the executor, the work scheduler and the event store
            // twice.
            this.startupProvider = getInProgressLabel.asInterface(this.executorProvider, (Provider) this.eventStoreProvider, this.workSchedulerProvider, (Provider) this.eventStoreProvider);
            // This is the last step because it reads schedulerProvider, uploaderProvider and startupProvider, which
            // must all be assigned first.
            this.runtimeProvider = getShowWhen.asInterface(getChannelId.asInterface(NotificationCompatBuilder.ImageRequest(), setDesiredHeightResId.getResizedDimension(), (Provider) this.schedulerProvider, this.uploaderProvider, this.startupProvider));
        }

        @Override
        getContentText setTextDelegate() {
            // Asks the runtime provider on every call; whether callers share one instance depends
            // on the getShowWhen wrapper, not on this method.
            return this.runtimeProvider.get();
        }

        @Override
        setHintLaunchesActivity setSafeMode() {
            // Hands out the event store from the same provider that the scheduler, uploader and
            // startup steps were given.
            return this.eventStoreProvider.get();
        }
    }
}

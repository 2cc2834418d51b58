package app

import android.content.Context

/**
 * Each default provider is built from the application context, not the passed context, and all of
 * them share the same task executor.
 */
public class PopupConfig(context: Context, taskExecutor: AppConfig, val batteryChargingTracker: ValueProvider<Boolean> = PrimaryFlagProvider(context.applicationContext, taskExecutor), val batteryNotLowTracker: CascadingMenuPopup = CascadingMenuPopup(context.applicationContext, taskExecutor), val networkStateTracker: ValueProvider<ProvidedState> = StateProviders.asInterface(context.applicationContext, taskExecutor), val storageNotLowTracker: ValueProvider<Boolean> = SecondaryFlagProvider(context.applicationContext, taskExecutor)) {
    // The named arguments resolve to the primary constructor, so every other value takes its default.
    constructor(ctx: Context, executor: AppConfig) : this(context = ctx, taskExecutor = executor)
}

package app

import android.content.Context

/**
 * Each default provider is built from the application context, not the passed context, and all of
 * them share the same item.
 */
public class PopupConfig(context: Context, item: AppConfig, val isLayoutRtl: ValueProvider<Boolean> = PrimaryFlagProvider(context.applicationContext, item), val popup: CascadingMenuPopup = CascadingMenuPopup(context.applicationContext, item), val withHint: ValueProvider<ProvidedState> = StateProviders.asInterface(context.applicationContext, item), val cardElevation: ValueProvider<Boolean> = SecondaryFlagProvider(context.applicationContext, item)) {
    // The named arguments resolve to the primary constructor, so every other value takes its default.
    constructor(ctx: Context, menuItem: AppConfig) : this(context = ctx, item = menuItem)
}

package app

/**
 * Runs [transform] on a [ResourceConfig] made from the current locales and
 * hands that config back as the new value.
 */
internal suspend fun awaitLocaleConfig(
    locales: LocaleSource<AppLocales>,
    transform: suspend (ResourceConfig) -> Unit,
): AppLocales =
    locales.runWith { appLocales: AppLocales ->
        val resourceConfig: ResourceConfig = appLocales.toResourceConfig()
        // Transform must finish before the config is returned; if it throws, no value comes back.
        transform(resourceConfig)
        return@runWith resourceConfig
    }

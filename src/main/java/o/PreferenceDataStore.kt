/*
 * Decorates another store: updates go through the wrapped store with setIconTintList called on
 * each new value, while reads pass through unchanged.
 */
package o

/**
 * Wraps another store of the same type and forwards every call to it.
 */
class PreferenceDataStore(private val delegate: asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales>) : asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales> {

    /**
     * Applies [volley] through the wrapped store and calls
     * [updateResourcesConfiguration.setIconTintList] on each result before it is stored.
     */
    override suspend fun asInterface(volley: suspend (calculateApplicationLocales) -> calculateApplicationLocales): calculateApplicationLocales {
        // The caller's transform runs inside the wrapped store's asInterface, and the value
        // returned after setIconTintList is what that store receives.
        return delegate.asInterface { locales ->
            val updated = volley(locales)
            (updated as updateResourcesConfiguration).setIconTintList()
            updated
        }
    }

    /**
     * Passed straight through; values read here skip setIconTintList.
     */
    override fun growArray(): BrazeUserExternalSyntheticLambda34<calculateApplicationLocales> {
        return delegate.growArray()
    }
}

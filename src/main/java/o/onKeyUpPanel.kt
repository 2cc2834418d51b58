package o

import android.content.Context

/**
 * Property delegate that builds one shared store per delegate instance on first read.
 * setTimeoutAfter goes to CacheDirFactory together with the application context.
 */
class onKeyUpPanel constructor(
    private val setTimeoutAfter: String,
    private val setSmallIcon: ensureWindow<calculateApplicationLocales>?,
    setSortKey: RequestFuture<in Context, out List<syncLocalesToFramework<calculateApplicationLocales>>>,
    private val setSubText: StoreScope
) : ValueDelegate<Context, asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales>> {
    /**
     * Volatile so the unlocked first read in asBinder only sees a fully published instance.
     */
    @Volatile
    private var setShortcutInfo: asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales>? = null
    private val setSortKey: RequestFuture<in Context, out List<syncLocalesToFramework<calculateApplicationLocales>>> = setSortKey
    /**
     * Private lock object, so outside code cannot hold this monitor and block creation.
     */
    private val setTicker: Any = Any()

    override fun getValue(thisRef: Context, property: DelegatedProperty<*>): asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales> {
        return asBinder(thisRef, property)
    }

    fun asBinder(context: Context, property: DelegatedProperty<*>): asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales> {
        // Created once on first access, double-checked under setTicker.
        return setShortcutInfo ?: synchronized(setTicker) {
            if (setShortcutInfo == null) {
                // Uses the application context so the cached instance never keeps an Activity or
                // other short-lived context alive.
                val applicationContext = context.applicationContext
                setShortcutInfo = closePanel.asBinder(setSmallIcon, setSortKey.invoke(applicationContext), setSubText, CacheDirFactory(applicationContext, this))
            }
            // Non-null here: it was set above, or by the thread that held the lock earlier.
            setShortcutInfo!!
        }
    }

    companion object {
        @JvmStatic
        fun asInterface(panel: onKeyUpPanel): String {
            return panel.setTimeoutAfter
        }
    }
}

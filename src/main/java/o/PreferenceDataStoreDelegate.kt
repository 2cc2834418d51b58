/*
 * Supplies one store to every Context property it delegates. The first read builds it with
 * closePanel.asBinder from the corruption handler, the migrations produced for the application
 * context, the scope and a CacheDirFactory. Every later read returns that same instance, whichever
 * Context asks.
 */
package o

import android.content.Context

/**
 * Property delegate that builds one shared store per delegate instance on first read.
 * The name goes to CacheDirFactory together with the application context.
 */
class PreferenceDataStoreDelegate constructor(
    private val name: String,
    private val corruptionHandler: ensureWindow<calculateApplicationLocales>?,
    produceMigrations: RequestFuture<in Context, out List<syncLocalesToFramework<calculateApplicationLocales>>>,
    private val scope: StoreScope
) : ValueDelegate<Context, asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales>> {
    /**
     * Volatile so the unlocked first read in getOrCreate only sees a fully published instance.
     */
    @Volatile
    private var instance: asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales>? = null
    /**
     * Invoked at most once, inside the locked creation path.
     */
    private val produceMigrations: RequestFuture<in Context, out List<syncLocalesToFramework<calculateApplicationLocales>>> = produceMigrations
    /**
     * Private lock object, so outside code cannot hold this monitor and block creation.
     */
    private val lock: Any = Any()

    override fun getValue(thisRef: Context, property: DelegatedProperty<*>): asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales> {
        // The property is passed on, but getOrCreate never reads it.
        return getOrCreate(thisRef, property)
    }

    fun getOrCreate(context: Context, property: DelegatedProperty<*>): asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales> {
        // Created once on first access, double-checked under lock.
        return instance ?: synchronized(lock) {
            if (instance == null) {
                // Uses the application context so the cached instance never keeps an Activity or
                // other short-lived context alive.
                val applicationContext = context.applicationContext
                // CacheDirFactory gets this delegate itself, whose name nameOf can read; if any
                // call here throws, instance stays null and the next read tries again.
                instance = closePanel.asBinder(corruptionHandler, produceMigrations.invoke(applicationContext), scope, CacheDirFactory(applicationContext, this))
            }
            // Non-null here: it was set above, or by the thread that held the lock earlier.
            instance!!
        }
    }

    companion object {
        @JvmStatic
        fun nameOf(delegate: PreferenceDataStoreDelegate): String {
            return delegate.name
        }
    }
}

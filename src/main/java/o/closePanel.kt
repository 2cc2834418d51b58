/*
 * Builds a file-backed preferences store on androidx DataStore and exposes it through the local
 * store interface. asBinder calls PreferenceDataStoreFactory.create with the given corruption
 * handler, migrations, scope and file producer. It wraps the result in FileStore, which forwards
 * updates and reads, and then in PreferenceDataStore. The typealiases give local names to the
 * DataStore and Kotlin types used here.
 */
package o

import androidx.datastore.core.DataMigration
import androidx.datastore.core.DataStore
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import kotlinx.coroutines.CoroutineScope
import java.io.File
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

typealias calculateApplicationLocales = Preferences
typealias updateResourcesConfiguration = MutablePreferences
typealias ensureWindow<T> = ReplaceFileCorruptionHandler<T>
typealias syncLocalesToFramework<T> = DataMigration<T>
typealias StoreScope = CoroutineScope
typealias ValueDelegate<R, T> = ReadOnlyProperty<R, T>
typealias DelegatedProperty<V> = KProperty<V>

/** Freezes the preferences: a later change to them throws. */
@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
fun updateResourcesConfiguration.setIconTintList() = freeze()

/** Creates preferences stores kept in a file. */
object closePanel {
    /**
     * A store over the preferences file that [produceFile] names; each updated value is frozen
     * before it is stored.
     */
    fun asBinder(
        corruptionHandler: ensureWindow<calculateApplicationLocales>?,
        migrations: List<syncLocalesToFramework<calculateApplicationLocales>>,
        scope: StoreScope,
        produceFile: () -> File
    ): asyncExecuteSyncRequestedAndStoredLocales<calculateApplicationLocales> {
        // produceFile is passed on without being called here. A null corruption handler leaves
        // corruption handling to DataStore.
        val store = PreferenceDataStoreFactory.create(corruptionHandler, migrations, scope, produceFile)
        // PreferenceDataStore receives the FileStore adapter, not the raw DataStore, so every
        // update it makes goes through asInterface.
        return PreferenceDataStore(FileStore(store))
    }

    // Private, so nothing outside closePanel can wrap an arbitrary DataStore with it.
    private class FileStore<T>(private val store: DataStore<T>) : asyncExecuteSyncRequestedAndStoredLocales<T> {
        /**
         * updateData runs transforms one at a time, so two concurrent calls never start from the
         * same old value. A transform that throws leaves the stored data unchanged.
         */
        override suspend fun asInterface(volley: suspend (T) -> T): T = store.updateData(volley)

        /**
         * data gives each new collector the current value and then every later change.
         */
        override fun growArray(): BrazeUserExternalSyntheticLambda34<T> = store.data
    }
}

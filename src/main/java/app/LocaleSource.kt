/*
 * Gives the DataStore and Preferences types locale-setting names and adds two helpers. runWith
 * hands an update function straight to DataStore.updateData, and toResourceConfig makes an
 * editable copy of stored preferences.
 */
package app

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences

/** The stored locale settings: a preferences DataStore under the names [awaitLocaleConfig] uses. */
typealias LocaleSource<T> = DataStore<T>

typealias AppLocales = Preferences

/** The editable copy of [AppLocales]. */
typealias ResourceConfig = MutablePreferences

/** Replaces the stored value with what [transform] makes of the current one, atomically. */
suspend fun <T> LocaleSource<T>.runWith(transform: suspend (T) -> T): T = updateData(transform)

/**
 * toMutablePreferences returns a copy, so edits to the result do not change the stored value until
 * they are written back through the store.
 */
fun AppLocales.toResourceConfig(): ResourceConfig = toMutablePreferences()

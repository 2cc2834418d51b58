/*
 * Checks awaitLocaleConfig against a real preferences DataStore kept in a temporary folder: the
 * transform's edits are both returned and persisted, and a transform that throws leaves the store
 * untouched. The file-level Suppress lets the test reach members that Kotlin visibility would
 * otherwise hide.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app

import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.stringPreferencesKey
import java.io.File
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class LocaleSetupTest {
    @get:Rule
    val folder = TemporaryFolder()

    private val key = stringPreferencesKey("locales")

    /**
     * Each call opens a store on a file in the rule's folder, which is fresh for every test.
     */
    private fun store() = PreferenceDataStoreFactory.create(produceFile = { File(folder.root, "locales.preferences_pb") })

    @Test
    fun storesAndReturnsWhatTheTransformMakesOfTheCurrentLocales() = runBlocking {
        val store = store()
        // The lambda edits the mutable preferences; the returned value and a new read of the store
        // must both show the edit.
        val saved = awaitLocaleConfig(store) { it[key] = "de-CH" }
        assertEquals("de-CH", saved[key])
        assertEquals("de-CH", store.data.first()[key])
    }

    @Test
    fun aFailingTransformStoresNothing() = runBlocking {
        val store = store()
        try {
            awaitLocaleConfig(store) {
                it[key] = "fr"
                throw IllegalStateException("no locale")
            }
        } catch (expected: IllegalStateException) {
        }
        // The key was set inside the failing transform but reads back as null, so the whole edit
        // was discarded.
        assertNull(store.data.first()[key])
    }
}

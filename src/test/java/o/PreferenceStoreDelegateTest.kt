/*
 * Tests the delegate that gives a Context one preferences DataStore per name, and the
 * PreferenceDataStore wrapper that freezes each update. The first test writes through the delegate
 * to a real file. The second wraps a hand-written store backed by a MutableStateFlow to see
 * exactly what the wrapper passes down.
 */
package o

import android.content.Context
import androidx.datastore.preferences.core.MutablePreferences
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.emptyPreferences
import androidx.datastore.preferences.core.intPreferencesKey
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import java.io.File

@RunWith(RobolectricTestRunner::class)
class PreferenceStoreDelegateTest {
    /**
     * The delegate takes the store name, null, a provider returning an empty list, and its own IO
     * scope. With SupervisorJob, one failed child does not cancel the scope.
     */
    private val Context.settings by PreferenceDataStoreDelegate("settings", null, RequestFuture { emptyList() }, CoroutineScope(Dispatchers.IO + SupervisorJob()))

    @Test
    fun oneStorePerNameKeepsFrozenValuesInItsFile() = runBlocking {
        val context = RuntimeEnvironment.getApplication()
        val store = context.settings
        // Reading the property twice yields the same instance, so each name maps to one store.
        assertSame(store, context.settings)
        val count = intPreferencesKey("count")

        // The update is built as MutablePreferences, but the value stored comes back frozen, so
        // setting count to 4 fails.
        val stored = store.asInterface { it.toMutablePreferences().apply { set(count, 3) } }

        assertEquals(3, store.growArray().first()[count])
        // The store persists as datastore/settings.preferences_pb under filesDir.
        assertTrue(File(context.filesDir, "datastore/settings.preferences_pb").isFile)
        assertTrue(runCatching { (stored as MutablePreferences)[count] = 4 }.isFailure)
    }

    @Test
    fun eachUpdateIsFrozenBeforeTheWrappedStoreKeepsIt() = runBlocking {
        val kept = MutableStateFlow<Preferences>(emptyPreferences())
        val store = PreferenceDataStore(object : asyncExecuteSyncRequestedAndStoredLocales<Preferences> {
            // The inner store keeps exactly what the wrapper hands it, so kept.value shows whether
            // the value was frozen before it arrived.
            override suspend fun asInterface(volley: suspend (Preferences) -> Preferences) = volley(kept.value).also { kept.value = it }
            override fun growArray() = kept
        })
        val count = intPreferencesKey("count")
        store.asInterface { it.toMutablePreferences().apply { set(count, 1) } }
        assertTrue(runCatching { (kept.value as MutablePreferences)[count] = 2 }.isFailure)
    }
}

/*
 * Checks that saved state handles kept in the handles view model survive activity recreation
 * through a StateRestorer registered as a saved state provider, and that the restored state can be
 * consumed only once.
 */
package app

import androidx.activity.ComponentActivity
import androidx.lifecycle.SavedStateHandle
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class StateRestorerTest {
    @Test
    fun handleStateIsHandedOutOnceAfterRecreation() {
        val controller = Robolectric.buildActivity(ComponentActivity::class.java).setup()
        val first = controller.get()
        val restorer = StateRestorer(StateRegistry(first.savedStateRegistry), first)
        first.savedStateRegistry.registerSavedStateProvider("androidx.lifecycle.internal.SavedStateHandlesProvider", restorer)
        HandleSupport.handlesViewModel(first).handles()["counter"] = SavedStateHandle().apply { set("count", 3) }

        controller.recreate()
        val second = controller.get()
        val restored = StateRestorer(StateRegistry(second.savedStateRegistry), second)

        // The restored state holds the handle's keys and values as parallel lists, so count and 3
        // share index 0; a second consume returns null.
        val state = restored.consumeRestoredState("counter")!!
        assertEquals(arrayListOf("count"), state.get("keys"))
        assertEquals(arrayListOf(3), state.get("values"))
        assertNull(restored.consumeRestoredState("counter"))
    }
}

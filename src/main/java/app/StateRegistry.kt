package app

import android.os.Bundle
import androidx.savedstate.SavedStateRegistry

/** A saved-state registry as the state providers see it. */
class StateRegistry(private val registry: SavedStateRegistry) {
    /** The state restored under [key], handed out once; null when there is none. */
    fun consumeState(key: String): Bundle? = registry.consumeRestoredStateForKey(key)

    /** Hands the registry its state when the registry saves. */
    interface StateProvider : SavedStateRegistry.SavedStateProvider
}

/*
 * Keeps the saved state of the handles in a lazily created view model and exchanges it with the
 * registry. performRestore merges the registry's entry into the pending state once.
 * consumeRestoredState then hands out one key's bundle at a time and removes it. saveState writes
 * any pending bundles that were never taken, plus each handle's current state.
 */
package app

import android.os.Bundle

class StateRestorer(private val owner: StateRegistry, storeOwner: StoreOwner): StateRegistry.StateProvider {
    private fun handlesProvider(): HandlesViewModel {
        return(handles.value);
    }

    private var restoredState: Bundle? = null;
    private val handles: Lazy<HandlesViewModel>;
    private var restored: Boolean = false;

    init {
        this.handles = lazy { HandleSupport.handlesViewModel(storeOwner) };
    }

    override fun saveState(): Bundle {
        val bundle = Bundle();
        restoredState?.let { bundle.putAll(it); };
        handlesProvider().handles().forEach { entry ->
            val bundle1 = entry.value.stateProvider().saveState();
            // Handles that return the shared Bundle.EMPTY are left out, so they add no key to the
            // saved bundle.
            if (bundle1 != Bundle.EMPTY) {
                bundle.putBundle(entry.key, bundle1);
            }
        }
        // Clearing the flag lets the next performRestore read the registry entry again.
        restored = false;
        return(bundle);
    }

    fun performRestore() {
        if (!restored) {
            // Merges the registry's saved entry into any state not yet consumed
            val savedState = owner.consumeState("androidx.lifecycle.internal.SavedStateHandlesProvider");
            val bundle = Bundle();
            restoredState?.let { bundle.putAll(it); }
            savedState?.let { bundle.putAll(it) }
            restoredState = bundle;
            restored = true;
            // Forces creation of the handles view model
            handlesProvider();
        }
    }
    fun consumeRestoredState(paramString: String): Bundle? {
        performRestore();
        val bundle1 = restoredState?.getBundle(paramString);
        restoredState?.remove(paramString);
        // Each key is handed out only once, and the pending bundle becomes null once its last key
        // is taken.
        if (restoredState?.isEmpty() == true) {
            restoredState = null;
        }
        return(bundle1);
    }
}

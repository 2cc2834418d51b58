/*
 * Gives each ViewModel store owner one HandlesViewModel, found by a fixed key in its store, which
 * holds that owner's SavedStateHandles by key. It also turns a SavedStateHandle into a
 * SavedStateProvider that writes the handle's entries into a Bundle as two parallel lists.
 */
package app

import android.os.Bundle
import android.os.Parcelable
import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.savedstate.SavedStateRegistry

/** An owner of ViewModels. */
typealias StoreOwner = ViewModelStoreOwner

/** Keeps the saved-state handles of a store owner's ViewModels, by key. */
class HandlesViewModel : ViewModel() {
    private val handles = mutableMapOf<String, SavedStateHandle>()

    fun handles(): MutableMap<String, SavedStateHandle> = handles
}

object HandleSupport {
    /**
     * Using the same key on every call makes ViewModelProvider hand back the instance already in
     * the store instead of creating another.
     */
    private const val VIEW_MODEL_KEY = "androidx.lifecycle.internal.SavedStateHandlesVM"

    /** The owner's handles ViewModel, created on first use. */
    @JvmStatic
    fun handlesViewModel(owner: StoreOwner): HandlesViewModel =
        ViewModelProvider(owner.viewModelStore, ViewModelProvider.NewInstanceFactory()).get(VIEW_MODEL_KEY, HandlesViewModel::class.java)
}

/** Saves the handle's values as the lists of keys and values that a restored handle reads. */
@Suppress("UNCHECKED_CAST")
fun SavedStateHandle.stateProvider(): SavedStateRegistry.SavedStateProvider = SavedStateRegistry.SavedStateProvider {
    val keys = ArrayList<Any?>()
    val values = ArrayList<Any?>()
    // Both lists grow in the same loop, so position i in keys pairs with position i in values; a
    // handle with no entries yields two empty lists.
    for (key in keys()) {
        keys.add(key)
        values.add(get<Any?>(key))
    }
    Bundle().apply {
        putParcelableArrayList("keys", keys as ArrayList<Parcelable>)
        putParcelableArrayList("values", values as ArrayList<Parcelable>)
    }
}

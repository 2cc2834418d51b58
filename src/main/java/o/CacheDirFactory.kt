package o

import android.content.Context

import java.io.File

/**
 * Zero-argument factory. Every call works out the File again from the stored context and the
 * panel's setTimeoutAfter.
 */
internal class CacheDirFactory internal constructor(private val setVibrate: Context, private val createBuilder: PreferenceDataStoreDelegate) :
    ArityLambda(0), newFuture<File> {
    override operator fun invoke(): File {
        return cacheDir()
    }

    fun cacheDir(): File {
        return performPanelShortcut.IconCompatParcelizer(setVibrate, PreferenceDataStoreDelegate.nameOf(createBuilder))
    }
}

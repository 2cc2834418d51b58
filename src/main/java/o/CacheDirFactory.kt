package o

import android.content.Context

import java.io.File

/**
 * Zero-argument factory. Every call works out the File again from the stored context and the
 * delegate's name.
 */
internal class CacheDirFactory internal constructor(private val context: Context, private val delegate: PreferenceDataStoreDelegate) :
    ArityLambda(0), newFuture<File> {
    override operator fun invoke(): File {
        return cacheDir()
    }

    fun cacheDir(): File {
        return performPanelShortcut.IconCompatParcelizer(context, PreferenceDataStoreDelegate.nameOf(delegate))
    }
}

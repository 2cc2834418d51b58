package o

import android.content.Context
import androidx.datastore.preferences.preferencesDataStoreFile
import java.io.File

/** Where preferences stores keep their files. */
object performPanelShortcut {
    /** The file of the preferences store called [name], under the app's files folder. */
    @JvmStatic
    fun IconCompatParcelizer(context: Context, name: String): File = context.preferencesDataStoreFile(name)
}

/*
 * Turns the extraData entry of a React Native map into a JSON string, returning null when there is
 * nothing to write.
 */
package app

import android.util.JsonWriter
import com.facebook.react.bridge.JsonWriterHelper
import com.facebook.react.bridge.ReadableMap
import com.facebook.react.bridge.ReadableType
import java.io.IOException
import java.io.StringWriter

object ExtraDataUtils {
    const val EXTRA_DATA_FIELD: String = "extraData"

    @JvmStatic
    fun getExtraDataAsJson(event: ReadableMap?): String? {
        // A null map or extraData typed Null gives null instead of a JSON null literal.
        if (event == null || event.getType(EXTRA_DATA_FIELD) == ReadableType.Null) {
            return null
        }

        return try {
            // Closing the JsonWriter first flushes it, so the buffer is complete when read below.
            StringWriter().use { outputWriter ->
                JsonWriter(outputWriter).use { writer ->
                    JsonWriterHelper.value(writer, event.getDynamic(EXTRA_DATA_FIELD))
                }
                outputWriter.toString()
            }
        } catch (e: IOException) {
            // Write failures also yield null.
            null
        }
    }
}

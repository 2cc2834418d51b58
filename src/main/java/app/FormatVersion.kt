/*
 * Holds the version numbers of a stored format, parsed from a stream and checked against CURRENT
 * for compatibility.
 */
package app

import java.io.DataInputStream
import java.io.InputStream

class FormatVersion(vararg listOfValue: Int):
    VersionNumbers(*listOfValue) {

    fun isCompatible(): Boolean {
        return isCompatibleWith(CURRENT);
    }

    companion object {
        // Reads a count followed by that many version numbers
        fun parse(value: InputStream): FormatVersion {
            val dataInputStream = DataInputStream(value);
            // A count of zero or less reads nothing more and gives no numbers, while a stream that
            // ends early makes readInt throw EOFException.
            return FormatVersion(
                *(1..dataInputStream.readInt()).map {dataInputStream.readInt()}.toIntArray()
            );
        }

        val EMPTY = FormatVersion();
        val CURRENT = FormatVersion(1, 0, 7);
    }
}

/*
 * Builds two lookup tables once, at object initialization, for a JSON reader: one maps the letter
 * after a backslash to the character it stands for, and one maps character codes to token classes.
 */
package core

object JsonCharTables {
    // Indexed by the letter after a backslash, holds the character it stands for
    @JvmField
    val escapeTable = CharArray(117)

    // Indexed by character code, holds the token class of that character
    @JvmField
    val tokenTable = ByteArray(126)

    init {
        initEscapes()
        initTokens()
    }

    private fun initEscapes() {
        for (i in 0 until 32) {
            setEscape(i, 'u')
        }
        // Each named control code is stored under its escape letter, so escapeTable['n'] holds
        // character 10.
        setEscape(8, 'b')
        setEscape(9, 't')
        setEscape(10, 'n')
        setEscape(12, 'f')
        setEscape(13, 'r')
        setEscape('/', '/')
        setEscape('"', '"')
        setEscape('\\', '\\')
    }

    private fun initTokens() {
        // Codes 0 through 32 first get class 127, and the whitespace codes are then overwritten
        // with class 3, so this loop must run first.
        for (i in 0 until 33) {
            setToken(i, 127)
        }
        setToken(9, 3)
        setToken(10, 3)
        setToken(13, 3)
        setToken(32, 3)
        setToken(',', 4)
        setToken(':', 5)
        setToken('{', 6)
        setToken('}', 7)
        setToken('[', 8)
        setToken(']', 9)
        setToken('"', 1)
        setToken('\\', 2)
    }

    private fun setEscape(code: Int, escape: Char) {
        if (escape != 'u') {
            escapeTable[escape.code] = code.toChar()
        }
    }

    private fun setEscape(char: Char, escape: Char) {
        setEscape(char.code, escape)
    }

    private fun setToken(code: Int, token: Byte) {
        tokenTable[code] = token
    }

    private fun setToken(char: Char, token: Byte) {
        setToken(char.code, token)
    }
}

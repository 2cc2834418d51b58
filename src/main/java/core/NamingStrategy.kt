/*
 * Rewrites serial names for output. Two ready instances, snake case and kebab case, share one
 * camel-case splitter and differ only in the delimiter. Both ignore the descriptor and the element
 * index and use only the serial name.
 */
package core

interface NamingStrategy {
    fun transformName(descriptor: ElementDescriptor, elementIndex: Int, serialName: String): String

    companion object {
        val snakeCase: NamingStrategy = object : NamingStrategy {
            override fun transformName(descriptor: ElementDescriptor, elementIndex: Int, serialName: String): String =
                convertCamelCase(serialName, '_')

            override fun toString(): String = "kotlinx.serialization.json.JsonNamingStrategy.SnakeCase"
        }

        val kebabCase: NamingStrategy = object : NamingStrategy {
            override fun transformName(descriptor: ElementDescriptor, elementIndex: Int, serialName: String): String =
                convertCamelCase(serialName, '-')

            override fun toString(): String = "kotlinx.serialization.json.JsonNamingStrategy.KebabCase"
        }

        // Lowercases the name and puts the delimiter before each word; in a run of upper-case
        // letters followed by a letter, the last upper-case letter starts the next word.
        private fun convertCamelCase(serialName: String, delimiter: Char): String {
            // Twice the input length leaves room for a delimiter before every character without
            // the builder growing.
            val builder = StringBuilder(serialName.length * 2)
            // Holds the latest upper-case letter, lowercased, until the next character shows
            // whether it closes an acronym or starts a new word.
            var bufferedChar: Char? = null
            var upperCaseCount = 0
            for (current in serialName) {
                if (current.isUpperCase()) {
                    // Only the first capital of a run gets a delimiter. None is added at the start
                    // or straight after an existing delimiter, so "fooBar" becomes "foo_bar".
                    if (upperCaseCount == 0 && builder.isNotEmpty() && builder.last() != delimiter) {
                        builder.append(delimiter)
                    }
                    if (bufferedChar != null) {
                        builder.append(bufferedChar)
                    }
                    upperCaseCount++
                    bufferedChar = current.lowercaseChar()
                } else {
                    if (bufferedChar != null) {
                        // For "XMLParser", x, m and l are written while p is buffered. At 'a' the
                        // run count is 4, so '_' comes before p, giving "xml_parser".
                        if (upperCaseCount > 1 && current.isLetter()) {
                            builder.append(delimiter)
                        }
                        builder.append(bufferedChar)
                        bufferedChar = null
                        upperCaseCount = 0
                    }
                    builder.append(current)
                }
            }
            // A name ending in a capital still has it buffered, so it is flushed here.
            if (bufferedChar != null) {
                builder.append(bufferedChar)
            }
            return builder.toString()
        }
    }
}

package core

import android.text.InputType
import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class InputContentFragment<T : ColorScheme> : ThemedContentFragment<T>() {

    // Maps a form field name to the input type of its text field: a text class with its variation.
    protected fun inputTypeFor(fieldName: String): Int {
        // Matching is exact and case-sensitive; any other name, including an empty one, gets plain
        // text.
        return when (fieldName) {
            "email" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_EMAIL_ADDRESS
            "phone" -> InputType.TYPE_CLASS_PHONE
            "first_name", "last_name" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_WORDS
            "website" -> InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_VARIATION_URI
            else -> InputType.TYPE_CLASS_TEXT
        }
    }
}

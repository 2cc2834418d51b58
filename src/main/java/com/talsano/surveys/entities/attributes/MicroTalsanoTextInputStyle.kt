/*
 * Each style carries its XML id and the line limits of its input; height is null for both.
 * mapIdToStyle scans the values for a matching id, so 1 gives FORM and 7 gives COMMENT.
 */
package com.talsano.surveys.entities.attributes

/**
 * The micro text inputs: a comment box of fixed height (its own height dimension, else the
 * default one) or a one-line form field that wraps its text. The id is the XML attribute's value.
 */
enum class MicroTalsanoTextInputStyle(val id: Int, val height: Int?, val singleLine: Boolean, val maxLines: Int) {
    COMMENT(0, null, false, Int.MAX_VALUE),
    FORM(1, null, true, 1);

    companion object {
        /** An unknown id gives the comment box. */
        @JvmStatic
        fun mapIdToStyle(id: Int): MicroTalsanoTextInputStyle = values().firstOrNull { it.id == id } ?: COMMENT
    }
}

/*
 * Holds no data; Checkbox has ordinal 0 and Radio has ordinal 1.
 */
package com.talsano.surveys.entities.attributes;

/** The mark of a micro answer row: a checkbox (many answers) or a radio button (one). */
public enum MicroTalsanoSelectionType {
    Checkbox,
    Radio
}

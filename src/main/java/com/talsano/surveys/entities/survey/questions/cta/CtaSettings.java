/*
 * Abstract, so Moshi can only read it through an adapter that picks the button subclass by type;
 * each subclass inherits button_text.
 */
package com.talsano.surveys.entities.survey.questions.cta;

import com.squareup.moshi.Json;

import java.io.Serializable;

/** What a call-to-action button does (its "type"), and its text. */
public abstract class CtaSettings implements Serializable {
    @Json(name = "button_text")
    public String buttonText;

    public String getButtonText() {
        return buttonText;
    }
}

/*
 * Adds a link key to the inherited button text; getLink returns it, or null when the JSON has
 * none.
 */
package com.talsano.surveys.entities.survey.questions.cta;

import com.squareup.moshi.Json;

/** A call-to-action button that opens a link. */
public class ButtonLinkCtaSettings extends CtaSettings {
    @Json(name = "link")
    public String link;

    public String getLink() {
        return link;
    }
}

/*
 * The settings key holds the button, read as one of CtaSettings' subclasses; getCtaSettings
 * returns it, or null if the point has no settings.
 */
package com.talsano.surveys.entities.survey.questions.cta;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

/**
 * A call-to-action point: a button that goes on, closes the survey or opens a link.
 */
public class SurveyCtaSurveyPoint extends SurveyPoint {
    @Json(name = "settings")
    public CtaSettings ctaSettings;

    public CtaSettings getCtaSettings() {
        return ctaSettings;
    }
}

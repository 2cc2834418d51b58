/*
 * Fixed alpha factors, one per control. getOpacityValue returns the factor, for example 0.4 for
 * ButtonTextDisabled, which scaled to an 8-bit alpha gives 102.
 */
package com.talsano.surveys.entities.colors;

/** Opacities (0 to 1) of the micro theme's controls, applied to the scheme's colours. */
public enum MicroColorControlOpacity {
    AnswerBackground(0.1f),
    ButtonTextDisabled(0.4f),
    Divider(0.2f),
    ProgressBarBackground(0.2f),
    ShapeNotSelected(0.3f),
    SurveyBackgroundDim(0.5f);

    private final float opacityValue;

    MicroColorControlOpacity(float opacityValue) {
        this.opacityValue = opacityValue;
    }

    public float getOpacityValue() {
        return opacityValue;
    }
}

/*
 * Moshi model with public fields and no getters. Booleans missing from the JSON stay false, which
 * means a bottom card with its footer shown.
 */
package com.talsano.surveys.entities.survey;

import com.squareup.moshi.Json;

import java.io.Serializable;

/**
 * How a micro theme survey frames its points: the logo in its header, whether it fills the screen
 * (else a card at the bottom), and whether its branding footer is hidden.
 */
public class ThemeSettings implements Serializable {
    @Json(name = "logo")
    public String logo;
    @Json(name = "full_screen")
    public boolean fullScreen;
    @Json(name = "hide_footer")
    public boolean hideFooter;
}

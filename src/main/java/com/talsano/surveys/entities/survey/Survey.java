/*
 * Moshi model whose @Json names bind the snake_case keys of the JSON. Java serialization of a
 * Survey also writes its settings, theme settings, colour scheme and points. Each of those types
 * must therefore be Serializable, or writing fails.
 */
package com.talsano.surveys.entities.survey;

import com.squareup.moshi.Json;
import com.talsano.surveys.entities.survey.questions.SurveyPoint;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * A survey of the workspace: its points in order, when it shows and its theme.
 */
public class Survey implements Serializable {
    @Json(name = "id")
    public String id;
    @Json(name = "name")
    public String name;
    @Json(name = "theme_type")
    public String themeType;
    @Json(name = "settings")
    public SurveySettings settings;
    @Json(name = "theme_settings")
    public ThemeSettings themeSettings;
    @Json(name = "color_scheme")
    public ColorScheme colorScheme;
    @Json(name = "points")
    public List<SurveyPoint> points = new ArrayList<>();

    public String getId() {
        return id;
    }

    public SurveySettings getSettings() {
        return settings;
    }

    public ColorScheme getColorScheme() {
        return colorScheme;
    }

    public String getThemeType() {
        return themeType;
    }
}

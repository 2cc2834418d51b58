package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's dropdown part, drawn in the colour scheme T of its theme. */
public interface ThemedDropdown<T extends ColorScheme> {
}

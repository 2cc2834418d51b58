package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's date part, drawn in the colour scheme T of its theme. */
public interface ThemedDate<T extends ColorScheme> {
}

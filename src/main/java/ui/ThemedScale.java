package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's scale part, drawn in the colour scheme T of its theme. */
public interface ThemedScale<T extends ColorScheme> {
}

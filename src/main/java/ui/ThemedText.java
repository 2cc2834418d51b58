package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's text part, drawn in the colour scheme T of its theme. */
public interface ThemedText<T extends ColorScheme> {
}

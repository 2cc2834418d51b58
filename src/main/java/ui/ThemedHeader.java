package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's header part, drawn in the colour scheme T of its theme. */
public interface ThemedHeader<T extends ColorScheme> {
}

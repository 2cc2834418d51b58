package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's footer part, drawn in the colour scheme T of its theme. */
public interface ThemedFooter<T extends ColorScheme> {
}

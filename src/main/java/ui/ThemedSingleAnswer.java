package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's single answer part, drawn in the colour scheme T of its theme. */
public interface ThemedSingleAnswer<T extends ColorScheme> {
}

package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's multiple answer part, drawn in the colour scheme T of its theme. */
public interface ThemedMultipleAnswer<T extends ColorScheme> {
}

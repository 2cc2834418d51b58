package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's form part, drawn in the colour scheme T of its theme. */
public interface ThemedForm<T extends ColorScheme> {
}

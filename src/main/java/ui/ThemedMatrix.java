package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's matrix part, drawn in the colour scheme T of its theme. */
public interface ThemedMatrix<T extends ColorScheme> {
}

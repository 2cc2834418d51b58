package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's ranking part, drawn in the colour scheme T of its theme. */
public interface ThemedRanking<T extends ColorScheme> {
}

package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's rating part, drawn in the colour scheme T of its theme. */
public interface ThemedRating<T extends ColorScheme> {
}

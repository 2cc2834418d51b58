package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's image choice part, drawn in the colour scheme T of its theme. */
public interface ThemedImageChoice<T extends ColorScheme> {
}

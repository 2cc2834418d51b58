package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's nps part, drawn in the colour scheme T of its theme. */
public interface ThemedNps<T extends ColorScheme> {
}

package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's csat part, drawn in the colour scheme T of its theme. */
public interface ThemedCsat<T extends ColorScheme> {
}

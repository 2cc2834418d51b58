package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's call-to-action part, drawn in the colour scheme T of its theme. */
public abstract class ThemedCta<T extends ColorScheme> extends ThemedSubmit<T> {
}

package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's submit part, drawn in the colour scheme T of its theme. */
public abstract class ThemedSubmit<T extends ColorScheme> extends app.ThemedSubmitFragment<T> {
}

package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's NPS submit part, drawn in the colour scheme T of its theme. */
public abstract class ThemedNpsSubmit<T extends ColorScheme> extends app.NpsSubmitFragment<T> {
}

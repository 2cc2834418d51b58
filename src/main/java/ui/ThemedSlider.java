package ui;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A survey's slider part, drawn in the colour scheme T of its theme. */
public interface ThemedSlider<T extends ColorScheme> {
}

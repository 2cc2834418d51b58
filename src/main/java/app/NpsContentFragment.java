package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** An NPS point's content part. */
public abstract class NpsContentFragment<T extends ColorScheme> extends ThemedContentFragment<T> {
}

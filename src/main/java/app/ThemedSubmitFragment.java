package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's themed submit part. */
public abstract class ThemedSubmitFragment<T extends ColorScheme> extends SubmitFragment<T> {
}

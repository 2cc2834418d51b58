package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's themed content part. */
public abstract class ThemedContentFragment<T extends ColorScheme> extends ContentFragment<T> {
}

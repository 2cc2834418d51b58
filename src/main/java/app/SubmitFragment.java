package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's submit part, themed by a colour scheme. */
public abstract class SubmitFragment<T extends ColorScheme> extends BaseSubmitFragment<T> {
}

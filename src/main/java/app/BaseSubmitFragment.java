package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** Base of a survey point's submit part (o.SubmitFragment). */
public abstract class BaseSubmitFragment<T extends ColorScheme> extends o.SubmitFragment<T> {
}

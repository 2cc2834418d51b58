package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** Base of a survey point's content part (o.ContentFragment). */
public abstract class BaseContentFragment<T extends ColorScheme> extends core.InputContentFragment<T> {
}

package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A point's content part, themed by a colour scheme. */
public abstract class ContentFragment<T extends ColorScheme> extends BaseContentFragment {
}

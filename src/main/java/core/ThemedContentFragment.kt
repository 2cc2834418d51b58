package core

import com.talsano.surveys.entities.survey.theme.ColorScheme

/** A point's content part (o.ContentFragment) under the name that the form input base uses. */
abstract class ThemedContentFragment<T : ColorScheme> : o.ContentFragment<T>()

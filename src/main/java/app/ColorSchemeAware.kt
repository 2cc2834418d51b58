package app

import com.talsano.surveys.entities.survey.theme.ColorScheme

/** A survey component drawn in a colour scheme of type T. */
abstract class ColorSchemeAware<T : ColorScheme>

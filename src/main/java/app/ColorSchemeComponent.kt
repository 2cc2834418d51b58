/*
 * Narrows ThemeableComponent so its type argument must be a ColorScheme subtype, nullable allowed.
 */
package app

import com.talsano.surveys.entities.survey.theme.ColorScheme

abstract class ColorSchemeComponent<A : ColorScheme?> : ThemeableComponent<A>() {}

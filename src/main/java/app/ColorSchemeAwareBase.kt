/*
 * Abstract subclass of ColorSchemeAware adding no members, restricting T to ColorScheme subtypes.
 */
package app

import com.talsano.surveys.entities.survey.theme.ColorScheme

public abstract class ColorSchemeAwareBase<T : ColorScheme> : ColorSchemeAware<T>()

package core

import app.ThemeableComponent
import com.talsano.surveys.entities.survey.theme.ColorScheme

/** The themeable component (app.ThemeableComponent) under the name that the micro appliers use. */
abstract class ColorSchemeApplier<T : ColorScheme> : ThemeableComponent<T>()

package app;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** An NPS point's submit part. */
public abstract class NpsSubmitFragment<T extends ColorScheme> extends ui.ThemedCta<T> {
}

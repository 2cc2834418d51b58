package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A rating point's submit part. */
public abstract class ForceLoader<T extends ColorScheme> extends ui.ThemedNpsSubmit<T> {
}

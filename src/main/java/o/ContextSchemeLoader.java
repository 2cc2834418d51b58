package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A rating point's themed submit part. */
public abstract class ContextSchemeLoader<T extends ColorScheme> extends ForceLoader<T> {
}

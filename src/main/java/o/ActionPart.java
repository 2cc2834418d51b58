package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A smiley scale point's submit part. */
public abstract class ActionPart<T extends ColorScheme> extends ContextSchemeLoader<T> {
}

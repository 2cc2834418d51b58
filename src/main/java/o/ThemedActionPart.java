package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A smiley scale point's themed submit part. */
public abstract class ThemedActionPart<T extends ColorScheme> extends ActionPart<T> {
}

package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A rating point's themed content part. */
public abstract class SchemeLoader<T extends ColorScheme> extends CancelLoader<T> {
}

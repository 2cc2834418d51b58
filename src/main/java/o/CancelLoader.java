package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A rating point's content part. */
public abstract class CancelLoader<T extends ColorScheme> extends app.NpsContentFragment<T> {
}

package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A smiley scale point's content part. */
public abstract class ContentPart<T extends ColorScheme> extends SchemeLoader<T> {
}

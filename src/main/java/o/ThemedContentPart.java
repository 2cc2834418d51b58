package o;

import com.talsano.surveys.entities.survey.theme.ColorScheme;

/** A smiley scale point's themed content part. */
public abstract class ThemedContentPart<T extends ColorScheme> extends ContentPart<T> {
}

package o;

/** A smiley scale point's content part. */
public abstract class ContentPart extends CancelLoader {
}

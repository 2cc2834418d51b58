package o;

/** A smiley scale point's submit part. */
public abstract class ActionPart extends ForceLoader {
}

package o;

/** A rating point's content part. */
public abstract class CancelLoader extends app.BaseContentFragment {
}

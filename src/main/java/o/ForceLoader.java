package o;

/** A rating point's submit part. */
public abstract class ForceLoader extends app.BaseSubmitFragment {
}

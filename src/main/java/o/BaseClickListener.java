package o;

/** The click listener (app.ViewClickListener) under the name that the answer lists use. */
public abstract class BaseClickListener extends app.ViewClickListener {
}

package o;

/** A clock in milliseconds, as the runtime reads it. */
public interface TextLengthLimit extends app.EditChoicesSource {
}

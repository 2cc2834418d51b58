package o;

/** A transport's context as the sender factory holds it (its one form is getCategory). */
public abstract class SenderContext extends app.EventContext {
}

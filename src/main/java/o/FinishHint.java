package o;

/** The hint handed to a transaction when it finishes. */
public class FinishHint extends EventHint {
}

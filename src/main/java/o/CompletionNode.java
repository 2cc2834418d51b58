package o;

/** A job completion handler (shared.JobHandlerNode) under the name this package uses. */
public abstract class CompletionNode extends shared.JobHandlerNode {
}

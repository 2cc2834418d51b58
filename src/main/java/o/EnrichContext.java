package o;

/** What the sender knows about an event beside the event itself. */
public class EnrichContext {
}

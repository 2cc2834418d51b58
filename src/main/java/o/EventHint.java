package o;

/** What the caller knows about a capture beside the captured item itself. */
public class EventHint extends EnrichContext {
}

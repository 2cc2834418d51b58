package o;

/** An update of a feed. */
public interface FeedUpdatedEvent {
}

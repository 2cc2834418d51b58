package o;

/** An event that asks for a flush. */
public interface FlushEvent {
}

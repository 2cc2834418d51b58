package app;

/** An event's payload, already encoded. */
public final class EventPayload {
}

/*
 * Holds one event's payload, priority and optional code. Only the payload is checked: a null
 * payload throws NullPointerException at construction, while a null code or priority is kept as
 * given.
 */
package app;

/** A telemetry event: its payload, its priority and an optional code. */
public final class Event<T> {
    private final Integer code;
    private final T payload;
    private final EventPriority priority;

    public Event(Integer code, T payload, EventPriority priority) {
        if (payload == null) {
            throw new NullPointerException("Null payload");
        }
        this.code = code;
        this.payload = payload;
        this.priority = priority;
    }

    public Integer getCode() {
        return code;
    }

    public T getPayload() {
        return payload;
    }

    public EventPriority getPriority() {
        return priority;
    }
}

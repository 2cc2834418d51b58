/*
 * Names three levels of upload urgency that a context can carry for its events.
 */
package app;

/** How soon an event's upload is wanted. */
public enum EventPriority {
    DEFAULT,
    VERY_LOW,
    HIGHEST
}

/*
 * Holds a name and a value as two public final strings, set once by the constructor and never
 * changed.
 */
package o;

/**
 * A user attribute that the host app reports (e.g. "plan" = "pro"); the SDK keeps it as a user
 * trait and sends what changed to the survey service.
 */
public class TrackedEvent {
    public final String name;
    public final String value;

    public TrackedEvent(String name, String value) {
        this.name = name;
        this.value = value;
    }
}

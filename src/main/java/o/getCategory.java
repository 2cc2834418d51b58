/*
 * An immutable event context with a required backend name, a required priority and optional extras
 * bytes. withPriority returns a changed copy. Equality and hashing follow all three fields,
 * comparing extras by content.
 */
package o;

import java.util.Arrays;

import app.EventContext;
import app.EventPriority;

/** A transport's context: backend name, the backend's extras (may be null) and priority. */
public final class getCategory extends SenderContext {
    private final String backendName;
    private final byte[] extras;
    private final EventPriority priority;

    public getCategory(String backendName, byte[] extras, EventPriority priority) {
        // Both checks run before any field is set, so no instance ever holds a null name or
        // priority; extras alone may be null.
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    @Override
    public String getBackendName() {
        return backendName;
    }

    /** The backend name. */
    public String setRepeatCount() {
        return backendName;
    }

    @Override
    public byte[] getExtras() {
        return extras;
    }

    @Override
    public EventPriority getPriority() {
        return priority;
    }

    @Override
    public EventContext withPriority(EventPriority priority) {
        // The copy shares this instance's extras array, not a clone of it.
        return new getCategory(backendName, extras, priority);
    }

    @Override
    public boolean equals(Object other) {
        // Equality accepts any EventContext, not only this class, and compares extras by content,
        // so two distinct arrays with equal bytes are equal.
        if (!(other instanceof EventContext)) {
            return false;
        }
        EventContext that = (EventContext) other;
        return backendName.equals(that.getBackendName()) && Arrays.equals(extras, that.getExtras())
                && priority == that.getPriority();
    }

    @Override
    public int hashCode() {
        // Arrays.hashCode(null) is 0. For example, name "a" (hash 97) with null extras gives
        // (97*31+0)*31 plus the priority's hash.
        return (backendName.hashCode() * 31 + Arrays.hashCode(extras)) * 31 + priority.hashCode();
    }

    @Override
    public String toString() {
        // Extras are left out of the text, so two contexts that differ only in extras print the
        // same.
        return "TransportContext(" + backendName + ", " + priority + ")";
    }
}

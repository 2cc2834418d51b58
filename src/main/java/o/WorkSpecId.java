/*
 * Wraps a work id string. Equality, hash and string form all come from that string, so equal ids
 * match as map keys and set members.
 */
package o;

/** Names one piece of background work. */
public final class WorkSpecId {
    private final String id;

    public WorkSpecId(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof WorkSpecId && id.equals(((WorkSpecId) obj).id);
    }

    @Override
    public int hashCode() {
        return id.hashCode();
    }

    @Override
    public String toString() {
        return id;
    }
}

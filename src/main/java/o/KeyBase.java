/*
 * Stores an optional parent object that a subclass sets once at construction and that can be read
 * afterward.
 */
package o;

/** Base of keys, carrying an optional parent key. */
public abstract class KeyBase {
    private final Object parent;

    protected KeyBase(Object parent) {
        this.parent = parent;
    }

    public Object getParent() {
        return this.parent;
    }
}

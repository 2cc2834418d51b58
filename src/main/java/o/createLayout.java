/*
 * Callers read the value through get and must call recycle once they are done with it.
 */
package o;

/** A loaded resource: its value, released through recycle once nobody uses it. */
public interface createLayout<T> {
    T get();

    void recycle();
}

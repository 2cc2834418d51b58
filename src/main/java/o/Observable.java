/*
 * Adds no code to ListenerList. The nested Listener only re-exports ListenerList.Listener, so
 * either name refers to the same listeners.
 */
package o;

/**
 * A list of listeners told of each new value, under the name the survey screen uses.
 */
public class Observable<T> extends ListenerList<T> {
    public interface Listener<U> extends ListenerList.Listener<U> {
    }
}

/*
 * Declares a listener with no state or required call order. Seven methods each take a
 * getDragToOpenListener describing one keyed event, and onSetBackgroundDrawable takes nothing, so
 * an implementation handles each kind in its own method.
 */
package o;

/** Told of the disk cache's events: seven kinds of keyed event, and the cache being cleared. */
public interface getMenuListView {
    void MediaBrowserCompatCustomActionResultReceiver(getDragToOpenListener event);

    void MediaBrowserCompatItemReceiver(getDragToOpenListener event);

    void RemoteActionCompatParcelizer(getDragToOpenListener event);

    void asBinder(getDragToOpenListener event);

    void asInterface(getDragToOpenListener event);

    void onSetBackgroundDrawable();

    void onTransact(getDragToOpenListener event);

    void read(getDragToOpenListener event);
}

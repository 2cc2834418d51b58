/*
 * Supplies a single shared getMenuListView implementation whose every callback is empty, so
 * passing it in leaves those events unhandled.
 */
package o;

public class PopupMenuOnDismissListener implements getMenuListView {
    private static PopupMenuOnDismissListener instance;

    /**
     * The private constructor makes getInstance the only way to obtain an object.
     */
    private PopupMenuOnDismissListener() {
    }

    public static PopupMenuOnDismissListener getInstance() {
        PopupMenuOnDismissListener popupMenuOnDismissListener;
        // Creation and read happen under the class lock, so concurrent first calls all receive the
        // same instance.
        synchronized (PopupMenuOnDismissListener.class) {
            if (instance == null) {
                instance = new PopupMenuOnDismissListener();
            }
            popupMenuOnDismissListener = instance;
        }
        return popupMenuOnDismissListener;
    }

    @Override
    public void MediaBrowserCompatCustomActionResultReceiver(getDragToOpenListener listener) {
    }

    @Override
    public void MediaBrowserCompatItemReceiver(getDragToOpenListener listener) {
    }

    @Override
    public void RemoteActionCompatParcelizer(getDragToOpenListener listener) {
    }

    @Override
    public void asBinder(getDragToOpenListener listener) {
    }

    @Override
    public void asInterface(getDragToOpenListener listener) {
    }

    @Override
    public void onSetBackgroundDrawable() {
    }

    @Override
    public void onTransact(getDragToOpenListener listener) {
    }

    @Override
    public void read(getDragToOpenListener listener) {
    }
}

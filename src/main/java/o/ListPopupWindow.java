package o;

/**
 * State queries (running, complete, paused) plus clear and pause controls.
 */
public interface ListPopupWindow {
    boolean AppCompatBackgroundHelper();

    boolean MediaBrowserCompatItemReceiver(ListPopupWindow listPopupWindow);

    void clear();

    boolean isComplete();

    boolean isRunning();

    void onFragmentCreated();

    boolean onFragmentPaused();

    void pause();
}

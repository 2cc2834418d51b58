/*
 * Callbacks for a screen's start, stop and destroy.
 */
package o;

/** Hears a screen's lifecycle: started, stopped, destroyed. */
public interface StateListener {
    void onStart();

    void onStop();

    void onDestroy();
}

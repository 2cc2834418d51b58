/*
 * Single-method callback, so a lambda can implement it; its one argument carries both outcomes.
 */
package o;

/** Told once an event is scheduled for upload: null, or why it could not be. */
public interface getLockscreenVisibility {
    void onSchedule(Exception error);
}

/*
 * The method returns nothing, so any result must reach the caller through the callback.
 */
package o;

/** Schedules an event for upload (the runtime's name for the scheduler). */
public interface ExtrasHolder {
    void read(getCategory context, getActionCompatFromAction event, getLockscreenVisibility callback);
}

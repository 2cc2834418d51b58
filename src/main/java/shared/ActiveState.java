/*
 * State contract of a running job: its active flag and its handler list.
 */
package shared;

/** The state of a job that has not completed yet. */
public interface ActiveState {
    boolean isActive();

    HandlerList getHandlerList();
}

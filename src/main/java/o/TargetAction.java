/*
 * Passes one operation on a CalendarTarget as an object, which is applied through applyTo.
 */
package o;

/** An action run against a calendar target. */
public interface TargetAction {
    void applyTo(CalendarTarget target);
}

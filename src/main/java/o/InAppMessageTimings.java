/*
 * Extends TimedEvent with opened and clicked times as long values.
 */
package o;

interface InAppMessageTimings extends TimedEvent {
    long getOpenedTime();

    long getClickedTime();
}

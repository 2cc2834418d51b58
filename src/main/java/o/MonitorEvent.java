/*
 * Holds a monitor slug and a status exactly as given, with no checks for null or empty values;
 * both fields are final and exposed only through getters.
 */
package o;

/** A check-in of a scheduled job: the monitor's name and the job's state. */
public final class MonitorEvent extends SessionHolder {
    private final String monitorSlug;
    private final String status;

    public MonitorEvent(String monitorSlug, String status) {
        this.monitorSlug = monitorSlug;
        this.status = status;
    }

    public String getMonitorSlug() {
        return monitorSlug;
    }

    public String getStatus() {
        return status;
    }
}

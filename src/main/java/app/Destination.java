/*
 * Names the backend that a telemetry request is sent to.
 */
package app;

/** Where a telemetry request goes: a backend by name. */
public interface Destination {
    String getBackendName();
}

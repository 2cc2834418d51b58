/*
 * An EventTarget identified by a fixed integer device id.
 */
package o;

final class EventDevice extends EventTarget {
    public final int deviceId;

    public EventDevice(int deviceId) {
        this.deviceId = deviceId;
    }
}

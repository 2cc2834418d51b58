package o;

/** The protocols a device speaks. */
public interface DeviceProtocols {
}

package app;

/** A source of device locations that reports to a {@link LocationCallback}. */
public interface LocationProvider {
}

package o;

/** What a {@link ForegroundServiceEvent} reads from a stream. */
public interface createLocationProvider {
}

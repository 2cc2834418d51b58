package o;

/** Network settings. */
public interface NetworkConfig {
}

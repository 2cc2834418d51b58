package o;

/** Observes a registry. */
public interface RegistryObserver {
}

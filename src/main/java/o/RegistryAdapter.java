package o;

/** Adapts a registry's items. */
public interface RegistryAdapter<T> {
}

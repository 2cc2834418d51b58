package app;

/** A factory of the dependency wiring: provides a new value on each get(). */
public interface ProviderFactory<T> extends javax.inject.Provider<T> {
}

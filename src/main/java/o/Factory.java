package o;

/** A factory of the dependency wiring: provides a value on each get(). */
public interface Factory<T> extends javax.inject.Provider<T> {
}

package o;

/** A module that another module depends on, as KeyRegistry lists it. */
public interface EventKey {
}

package o;

/** Refines types for a module; a projection may adopt it. */
public interface Listener {
}

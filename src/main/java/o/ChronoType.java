package o;

/** A date type with a chronology of its own, whose elements {@link ChronoRegistry} keeps. */
public interface ChronoType<T extends ChronoType<T>> {
}

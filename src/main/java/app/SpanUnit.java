package app;

/** A unit in which a time span counts its amounts. */
public interface SpanUnit {
}

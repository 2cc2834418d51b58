package o;

/** A point in time of a span: its start or its end. */
public abstract class SessionPosition extends TimePoint {
}

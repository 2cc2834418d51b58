package o;

/** A span's date (a SessionPosition, under the name the tracing interfaces use). */
public abstract class SpanDate extends SessionPosition {
}

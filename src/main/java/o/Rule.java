package o;

/** A rule of the calendar, with a value of type V. */
public interface Rule<V> {
}

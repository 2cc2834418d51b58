package o;

/** The event scheduler: stores an event and schedules its upload. */
public interface addExtras extends ExtrasHolder {
}

package o;

/** An event that carries its times. */
interface TimedEvent {
}

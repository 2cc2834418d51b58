package o;

/** The target of an input event. */
public class EventTarget {
}

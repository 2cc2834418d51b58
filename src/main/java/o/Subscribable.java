package o;

/** Something that can be subscribed to. */
public interface Subscribable {
}

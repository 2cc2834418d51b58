package o;

/** An annotation found by its class name. */
public interface KeyedItem {
}

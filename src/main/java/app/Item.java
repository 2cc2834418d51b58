package app;

/** An item. */
public interface Item {
}

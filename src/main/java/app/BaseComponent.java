package app;

/** Base of components. */
public interface BaseComponent {
}

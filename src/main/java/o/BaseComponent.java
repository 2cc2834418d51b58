package o;

/** Base of components. */
public interface BaseComponent {
}

package app;

/**
 * The observable value under the name of the side that sets it.
 */
public class MutableObservableValue<T> extends ObservableValue<T> {
}

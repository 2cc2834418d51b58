package o;

/** Base of view contracts. */
public interface BaseContract {
}

package o;

/** Base of sized contracts. */
public interface setState {
}

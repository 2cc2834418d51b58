package o;

/** A value that another wraps and delegates to. */
public interface deserializeContentCardlambda147 {
}

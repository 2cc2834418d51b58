package o;

/**
 * A subscribable source that also reports whether it is active and what its result is.
 */
public interface Session extends Subscribable {
  boolean isActive();

  SessionResult getResult();
}

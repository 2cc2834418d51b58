package o;

/** The owner of a session record, the one value its reset keeps. */
public interface SessionOwner {
}

package o;

/** The identity of a user. */
public interface UserIdentity {
}

package o;

/**
 * The helper that an onLost lookup is handed; it declares no members.
 */
public interface handleException {
}

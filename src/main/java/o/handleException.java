package o;

/**
 * The helper that a LocaleLookup lookup is handed; it declares no members.
 */
public interface handleException {
}

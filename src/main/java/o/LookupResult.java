package o;

/** The result of a lookup. */
public interface LookupResult {
}

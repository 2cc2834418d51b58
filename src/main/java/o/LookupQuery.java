package o;

/** A lookup query. */
public interface LookupQuery {
}

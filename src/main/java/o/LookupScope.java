package o;

/** Where a lookup looks. */
public interface LookupScope {
}

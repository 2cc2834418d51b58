package o;

/** Settings under which lookups are chosen and applied. */
public interface LookupOptions {
}

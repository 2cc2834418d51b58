/*
 * One lookup method; callers must handle a null result for keys that have no data.
 */
package o;

/** Finds the data of a compiled class by its key; null when there is none. */
public interface ClassDataFinder {
    LookupResult MediaDescriptionCompat(LookupKey key);
}

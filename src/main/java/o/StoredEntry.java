package o;

/** An entry in a store. */
public interface StoredEntry {
}

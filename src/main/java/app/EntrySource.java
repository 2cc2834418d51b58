/*
 * Groups a source type with its nested Reader type.
 */
package app;

/** Where a {@link ViewsVisibility} entry comes from, and its reader. */
public interface EntrySource {
    interface Reader {
    }
}

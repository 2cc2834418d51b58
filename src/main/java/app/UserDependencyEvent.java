/*
 * Adds getEntryName to EventArgument, giving the enum entry as a string.
 */
package app;

/** A Java annotation argument that is an enum entry, by the entry's name. */
public interface UserDependencyEvent extends EventArgument {
    String getEntryName();
}

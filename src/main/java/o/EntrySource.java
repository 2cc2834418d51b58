/*
 * Splits a class's members into three groups, each returned as its own collection of a distinct
 * entry type.
 */
package o;

import java.util.Collection;

/** The members that a Java class declares. */
public interface EntrySource {
    Collection<? extends ValueEntry> getValueEntries();

    Collection<? extends AlternateEntry> getAlternateEntries();

    Collection<? extends SingleEntry> getSingleEntries();
}

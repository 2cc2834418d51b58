/*
 * Wraps an enum's constant array as Kotlin EnumEntries, after rejecting a null array.
 */
package app;

import kotlin.enums.EnumEntries;

public final class EnumEntriesFactory {
    public static final <E extends Enum<E>> EnumEntries<E> enumEntries(E[] entries) {
        RuntimeChecks.checkParameterNotNull(entries, "");
        return new EnumArrayEntries(entries);
    }
}

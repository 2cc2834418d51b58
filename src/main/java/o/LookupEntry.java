/*
 * An indexed member of a Java class: its key, and whether an interface declares it.
 */
package o;

/** A member of a Java class, as LookupImpl indexes it. */
public interface LookupEntry {
    EntryKey getKey();

    /** Whether the member is declared in an interface. */
    boolean isDeclaredInInterface();
}

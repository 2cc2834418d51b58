/*
 * getConstructor is what TypeAssertions.hide checks for the unresolved error kind.
 */
package o;

/** A type: its constructor and arguments. */
public interface TypeHolder {
    ClassifierId getConstructor();
}

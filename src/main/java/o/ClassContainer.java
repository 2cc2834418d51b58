/*
 * Adds access to the Java class it stands for to a ClassOwner.
 */
package o;

/** A declaration container that stands for one Java class. */
public interface ClassContainer extends ClassOwner {
    Class<?> getJavaClass();
}

/*
 * The nested interface has no members, so it serves only as a type.
 */
package o;

/** Holds the type of the second value an {@link OnLocationListener} update carries. */
public interface calculateTwilight {
    interface RemoteActionCompatParcelizer {
    }
}

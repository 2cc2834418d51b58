/*
 * Has only one constant, so MEMORY is the only origin it can record.
 */
package o;

/** Where an image's data came from. */
public enum DataOrigin {
    MEMORY
}

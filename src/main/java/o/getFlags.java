/*
 * onTransact gets a NotificationModel reader and a getMessage logger and returns an untyped
 * Object.
 */
package o;

/** Reads a value back from JSON. */
public interface getFlags {
    Object onTransact(NotificationModel reader, getMessage logger);
}

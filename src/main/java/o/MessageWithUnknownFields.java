/*
 * Each instance starts with UnknownFieldStore's default instance in a package-visible field that
 * can be reassigned.
 */
package o;

/** A message that keeps the fields it doesn't know. */
abstract class MessageWithUnknownFields {
    UnknownFieldStore unknownFields = UnknownFieldStore.getDefaultInstance();
}

/*
 * Gives EditChoices the current time used for the clean-up cut-off.
 */
package app;

/** A clock in milliseconds, as the event store reads it. */
public interface EditChoicesSource {
    long getTime();
}

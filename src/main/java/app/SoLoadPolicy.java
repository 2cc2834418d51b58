/*
 * Implementations decide when and how the upload runs; this interface declares only the call.
 */
package app;

/** Schedules an upload of a context's stored events; attempt counts the tries, from 1. */
public interface SoLoadPolicy {
    void onTransact(EventContext context, int attempt);
}

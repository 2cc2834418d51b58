/*
 * Implementations get the context whose events are uploaded plus an int.
 */
package o;

import app.EventContext;

/** Uploads a context's stored events (the runtime's name for the uploader). */
public interface UiVisibility {
    void upload(EventContext context, int attempt);
}

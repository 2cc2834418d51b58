/*
 * Tracks calls from start to finish and collects HTTP errors per call group.
 */
package o;

import java.util.List;

public interface HttpErrorTracker {
    void start(TrackedCall call);

    void clear(CallGroup group);

    void close();

    List<HttpException> getErrors(CallGroup group);

    void finish(TrackedCall call);
}

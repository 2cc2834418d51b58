/*
 * Tracks one manager's requests in two structures. A weak set holds every request without keeping
 * it alive, and a strong pending list keeps paused or waiting requests reachable. isPaused decides
 * whether a new or restarted request begins at once or waits in the pending list until resume.
 * Each bulk operation loops over a snapshot of the weak set, so removals and garbage collection
 * during the loop cannot disturb it.
 */
package o;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * The requests of a request manager: begun, paused, cleared and restarted together. Paused
 * requests are held strongly until they resume; the others only as long as their targets hold them.
 */
class RequestStateTracker {
    /**
     * Weak-keyed, so a request nothing else references drops out; this set alone never keeps one
     * alive.
     */
    private final Set<LoadRequest> requests = Collections.newSetFromMap(new WeakHashMap<LoadRequest, Boolean>());
    /**
     * Strong references: a paused request stays reachable until resume or clearAll empties this
     * list.
     */
    private final List<LoadRequest> pendingRequests = new ArrayList<>();
    private boolean isPaused;

    void runRequest(LoadRequest request) {
        requests.add(request);
        if (isPaused) {
            // Cleared before it waits, so it holds no resources while paused. resume later begins
            // it, since it is then neither complete nor running.
            request.clear();
            pendingRequests.add(request);
        } else {
            request.begin();
        }
    }

    /** True when the request was this tracker's; it is then cleared. */
    boolean clearAndRemove(LoadRequest request) {
        boolean owned = requests.remove(request);
        // The pending list is searched first and owned is ORed after, so both removals always run.
        // With `owned || pendingRequests.remove(request)` the second removal would be skipped
        // whenever the set held the request.
        owned = pendingRequests.remove(request) || owned;
        if (owned) {
            request.clear();
        }
        return owned;
    }

    /** Pauses the running requests. */
    void pause() {
        isPaused = true;
        for (LoadRequest request : snapshot()) {
            // Only running requests are paused; complete ones keep their results.
            if (request.isRunning()) {
                request.pause();
                pendingRequests.add(request);
            }
        }
    }

    /** Clears the running and the complete requests, to free their resources. */
    void pauseAll() {
        isPaused = true;
        for (LoadRequest request : snapshot()) {
            // Unlike pause, this clears complete requests too, and all of them wait in the pending
            // list until resume.
            if (request.isRunning() || request.isComplete()) {
                request.clear();
                pendingRequests.add(request);
            }
        }
    }

    void resume() {
        isPaused = false;
        for (LoadRequest request : snapshot()) {
            // Looks at every tracked request, not only pending ones. Any request that is neither
            // complete nor running is begun, including one queued by runRequest while paused.
            if (!request.isComplete() && !request.isRunning()) {
                request.begin();
            }
        }
        // Emptied only after the requests are begun; the weak set still tracks them.
        pendingRequests.clear();
    }

    void clearAll() {
        for (LoadRequest request : snapshot()) {
            // clearAndRemove takes the request out of the weak set, which is why this loop runs
            // over a snapshot.
            clearAndRemove(request);
        }
        pendingRequests.clear();
    }

    /** Starts again the requests that are neither complete nor cleared. */
    void restartRequests() {
        for (LoadRequest request : snapshot()) {
            if (!request.isComplete() && !request.isCleared()) {
                // Clearing before begin makes a request start over. While paused it waits in the
                // pending list instead.
                request.clear();
                if (isPaused) {
                    pendingRequests.add(request);
                } else {
                    request.begin();
                }
            }
        }
    }

    /**
     * A copy, so loops can remove from the set and garbage-collected entries cannot vanish
     * mid-iteration.
     */
    private List<LoadRequest> snapshot() {
        return new ArrayList<>(requests);
    }

    @Override
    public String toString() {
        return super.toString() + "{numRequests=" + requests.size() + ", isPaused=" + isPaused + "}";
    }
}

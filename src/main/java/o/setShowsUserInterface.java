/*
 * Drains a context's pending events on the executor. While the store yields batches, each batch
 * goes to the backend registered under the context's backend name, and the store is told the
 * outcome; every store and scheduler call goes through guard. The loop ends when the store is
 * empty, or early on a transient error, which reschedules the context with attempt plus one.
 * Without a connection nothing is read and the next try is scheduled at once.
 */
package o;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import app.EventContext;

/**
 * The uploader: sends a context's stored events to its backend in batches. Sent (or refused for
 * good) events leave the store; on a failure worth another try, or with no network, the upload is
 * scheduled again with the next try's count.
 */
public final class setShowsUserInterface implements UiVisibility {
    private final Context context;
    private final getLocusId registry;
    private final setHintLaunchesActivity store;
    private final setInProgressLabel workScheduler;
    private final Executor executor;
    private final getExtrasWithoutDuplicateData guard;

    setShowsUserInterface(Context context, getLocusId registry, setHintLaunchesActivity store,
                          setInProgressLabel workScheduler, Executor executor, getExtrasWithoutDuplicateData guard) {
        this.context = context;
        this.registry = registry;
        this.store = store;
        this.workScheduler = workScheduler;
        this.executor = executor;
        this.guard = guard;
    }

    @Override
    public void upload(EventContext eventContext, int attempt) {
        // All work, the network check included, runs on the executor, so upload returns to its
        // caller at once.
        executor.execute(() -> {
            if (!isNetworkAvailable()) {
                guard.RemoteActionCompatParcelizer(() -> {
                    workScheduler.onTransact(eventContext, attempt + 1);
                    return null;
                });
                return;
            }
            uploadStored(eventContext, attempt);
        });
    }

    private void uploadStored(EventContext eventContext, int attempt) {
        while (true) {
            // Reloaded on every pass; an empty batch is the only exit apart from a transient
            // error.
            List<StoredEvent> batch = guard.RemoteActionCompatParcelizer(() -> store.loadBatch(eventContext));
            if (batch.isEmpty()) {
                return;
            }
            getSubText backend = registry.setSupportProgressBarVisibility(eventContext.getBackendName());
            getSubText.Status status;
            // An unregistered backend can never take these events, so the batch counts as a fatal
            // error and is dropped below instead of retried.
            if (backend == null) {
                Log.d("Uploader", "Unknown backend " + eventContext.getBackendName() + ", deleting event batch");
                status = getSubText.Status.FATAL_ERROR;
            } else {
                List<TransportEvent> events = new ArrayList<>();
                for (StoredEvent stored : batch) {
                    events.add(stored.getEvent());
                }
                status = backend.send(events, eventContext.getExtras());
            }
            // Example: attempt 2 failing transiently records the failure, schedules attempt 3 and
            // stops, so later batches wait for that try.
            if (status == getSubText.Status.TRANSIENT_ERROR) {
                guard.RemoteActionCompatParcelizer(() -> {
                    store.recordFailure(batch);
                    workScheduler.onTransact(eventContext, attempt + 1);
                    return null;
                });
                return;
            }
            // Both success and a fatal error end up here, so the batch leaves the store and the
            // next pass loads another.
            guard.RemoteActionCompatParcelizer(() -> {
                store.recordSuccess(batch);
                return null;
            });
        }
    }

    /**
     * Counts as offline when there is no connectivity service, no active network, or an active
     * network that is not connected.
     */
    private boolean isNetworkAvailable() {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }
}

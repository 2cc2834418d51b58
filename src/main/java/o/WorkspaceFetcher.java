/*
 * Loads the workspace from the survey API and hands it to WorkspaceStorage. init compares the
 * stored SDK version and wipes storage when it differs. fetch then reads and deserializes the
 * response on a background thread and stamps it with the fetch time. It sets the result on the
 * main thread through the same UpdateThrottle.
 */
package o;

import com.talsano.surveys.entities.survey.Workspace;
import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

import java.util.Date;

/**
 * Fetches the workspace's surveys from the survey service and puts them in use on the main thread.
 */
public class WorkspaceFetcher {
    private final SurveyApi api;
    private final TalsanoSerializer serializer;
    private final WorkspaceStorage workspaceStorage;
    private final SurveyStorage storage;
    private final UpdateThrottle throttle;
    private final ExceptionReporter reporter;

    public WorkspaceFetcher(SurveyApi api, TalsanoSerializer serializer, WorkspaceStorage workspaceStorage, SurveyStorage storage, UpdateThrottle throttle, ExceptionReporter reporter) {
        this.api = api;
        this.serializer = serializer;
        this.workspaceStorage = workspaceStorage;
        this.storage = storage;
        this.throttle = throttle;
        this.reporter = reporter;
    }

    // Data stored by another SDK version is dropped before the first fetch
    public void init() {
        SdkVersionInfo version = new SdkVersionInfo();
        // The version is saved right after clearing, so the next init sees a match and keeps the
        // data.
        if (!version.isSdkVersion(storage.getSdkVersion())) {
            storage.clear();
            storage.saveSdkVersion(version.getSdkVersion());
        }
    }

    public void fetch() {
        // The network call and parsing run off the main thread; only the storage write is posted
        // back to it.
        throttle.runInBackground(() -> {
            try {
                Workspace workspace = serializer.deserializeWorkspace(api.getWorkspace());
                // Stamped with the device clock at the moment of receipt, not with a time taken
                // from the response.
                workspace.setLastUpdatedAt(new Date());
                throttle.runOnMain(() -> workspaceStorage.setWorkspace(workspace));
            } catch (Exception e) {
                // The workspace in use stays; the next trigger tries again.
                reporter.logException(e);
            }
        });
    }
}

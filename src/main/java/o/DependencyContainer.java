/*
 * The constructor makes one reporter and one serializer and shares them with every part. Its steps
 * come in the order the arguments need, since each part takes parts made before it.
 */
package o;

import android.content.Context;

import com.talsano.surveys.infrastructure.serialization.TalsanoSerializer;

/**
 * Builds the survey SDK's parts once and hands them to SurveyManager. The flag turns on the SDK's
 * logging.
 */
public class DependencyContainer {
    private final SdkConfig config;
    private final SurveyStorage surveyStorage;
    private final WorkspaceStorage workspaceStorage;
    private final UpdateThrottle throttle;
    private final SessionManager sessionManager;
    private final WorkspaceFetcher workspaceFetcher;
    private final SurveyController controller;
    private final EventTracker eventTracker;

    public DependencyContainer(Context context, boolean flag) {
        ExceptionReporter reporter = new ExceptionReporter(flag);
        TalsanoSerializer serializer = new TalsanoSerializer();
        // The config takes whatever UrlOverrides.find returns for the workspace key.
        this.config = new SdkConfig(UrlOverrides.find("com.talsano.surveys.workspaceKey", context));
        // Survey data lives in a private SharedPreferences file and is read through the shared
        // serializer.
        this.surveyStorage = new SurveyPreferencesStorage(
                context.getSharedPreferences("com.talsano.surveys", Context.MODE_PRIVATE), serializer, reporter);
        // One throttle is given to both SessionManager and WorkspaceFetcher, so both use the same
        // instance.
        this.throttle = new UpdateThrottle();
        SurveyApi api = new SurveyApi(new SurveyUrls(context, config, reporter));
        this.sessionManager = new SessionManager(api, surveyStorage, serializer, throttle, reporter);
        // Needs sessionManager already built, because its refresh method is passed in as a
        // callback.
        this.workspaceStorage = new WorkspaceStorage(new WorkspaceCache(), surveyStorage, sessionManager::refresh);
        this.workspaceFetcher = new WorkspaceFetcher(api, serializer, workspaceStorage, surveyStorage, throttle, reporter);
        this.controller = new SurveyController(context, surveyStorage, sessionManager);
        // Built last, as it takes workspaceStorage, surveyStorage and controller.
        this.eventTracker = new EventTracker(workspaceStorage, surveyStorage, controller);
    }

    /**
     * The getters hand out the same instances on every call.
     */
    public WorkspaceStorage getWorkspaceStorage() {
        return workspaceStorage;
    }

    public SurveyStorage getSurveyStorage() {
        return surveyStorage;
    }

    public SurveyController getController() {
        return controller;
    }

    public EventTracker getEventTracker() {
        return eventTracker;
    }

    public SessionManager getSessionManager() {
        return sessionManager;
    }

    public WorkspaceFetcher getWorkspaceFetcher() {
        return workspaceFetcher;
    }

    public UpdateThrottle getThrottle() {
        return throttle;
    }

    public SdkConfig getConfig() {
        return config;
    }
}

/*
 * Keeps track of the screen the user is on. On entering a screen or invoking an event, it looks
 * through the workspace's surveys in order for one that lists that name. enterScreen checks screen
 * triggers and invokeEvent checks event triggers, and both present the first match through the
 * controller. Whether a match is due comes from the storage's seen flag and last presentation
 * time.
 */
package o;

import com.talsano.surveys.entities.survey.Survey;
import com.talsano.surveys.entities.survey.SurveySettings;
import com.talsano.surveys.entities.survey.Workspace;

import java.util.List;

/**
 * Matches screens the user enters and events the app invokes against the workspace's surveys and
 * shows the first survey that they trigger and that is due.
 */
public class EventTracker {
    private final WorkspaceStorage workspaceStorage;
    private final SurveyStorage storage;
    private final SurveyController controller;
    private String currentScreen;

    public EventTracker(WorkspaceStorage workspaceStorage, SurveyStorage storage, SurveyController controller) {
        this.workspaceStorage = workspaceStorage;
        this.storage = storage;
        this.controller = controller;
    }

    public void enterScreen(String screen) {
        // The screen is recorded even when no survey matches it.
        currentScreen = screen;
        Survey survey = findSurvey(screen, true);
        if (survey != null) {
            controller.present(survey);
        }
    }

    public void leaveScreen(String screen) {
        // Leaving any screen other than the current one keeps currentScreen as it is, and a null
        // name never clears it.
        if (screen != null && screen.equals(currentScreen)) {
            currentScreen = null;
        }
    }

    public void invokeEvent(String event) {
        Survey survey = findSurvey(event, false);
        if (survey != null) {
            controller.present(survey);
        }
    }

    public void clearAll() {
        currentScreen = null;
    }

    public String getCurrentScreen() {
        return currentScreen;
    }

    private Survey findSurvey(String trigger, boolean screen) {
        Workspace workspace = workspaceStorage.getWorkspace();
        // With no workspace or a null trigger, no survey is shown.
        if (workspace == null || trigger == null) {
            return null;
        }
        for (Survey survey : workspace.surveys) {
            SurveySettings settings = survey.getSettings();
            // A survey with no settings, or with no list for this kind of trigger, is skipped.
            List<String> triggers = settings == null ? null : (screen ? settings.screens : settings.events);
            if (triggers == null || !triggers.contains(trigger)) {
                continue;
            }
            // A survey shows once, or again when it recurs and its period has passed.
            if (!storage.isSurveyIdSeen(survey.getId()) || SurveyUtils.isDue(survey, storage.getLastPresentationTime(survey.getId()))) {
                return survey;
            }
        }
        return null;
    }
}

/*
 * Process-wide singleton front end for the survey SDK. init builds the instance once from a
 * dependency container, then sets up the workspace fetcher, refreshes the session and starts a
 * fetch; later init calls do nothing. Every public method except setWorkspaceKey throws
 * IllegalStateException until init has run. Screen and event calls first refetch workspace data
 * when it is stale, then hand off to the event tracker. reset clears stored workspace data and
 * tracked events, then refreshes the session.
 */
package o;

import android.content.Context;

import com.talsano.surveys.entities.survey.Workspace;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class SurveyManager {
	static SurveyManager instance;
	private static Boolean initialized = false;
	/**
	 * Kept static so it can be set before the instance exists; it is read only once, when init
	 * constructs the instance.
	 */
	private static String workspaceKey;
	private final WorkspaceStorage workspaceStorage;
	private final SurveyStorage surveyStorage;
	final SurveyController controller;
	private final EventTracker eventTracker;
	private final SessionManager sessionManager;
	private final WorkspaceFetcher workspaceFetcher;
	final UpdateThrottle throttle;
	private final SdkConfig config;
	// Workspace data older than this many minutes is fetched again
	private static int maxAgeMinutes = 10;

	private SurveyManager(Context context, boolean flag, String key) {
		DependencyContainer container = new DependencyContainer(context, flag);
		this.workspaceStorage = container.getWorkspaceStorage();
		this.surveyStorage = container.getSurveyStorage();
		this.controller = container.getController();
		this.eventTracker = container.getEventTracker();
		this.sessionManager = container.getSessionManager();
		this.workspaceFetcher = container.getWorkspaceFetcher();
		this.throttle = container.getThrottle();
		this.config = container.getConfig();
		// A null key leaves whatever key the config already holds.
		if (key != null) {
			this.config.setWorkspaceKey(key);
		}

	}

	public static void init(Context context) {
		init(context, false);
	}

	public static void init(Context context, boolean flag) {
		if (instance == null) {
			// The singleton keeps the application context rather than the caller's context.
			instance = new SurveyManager(context.getApplicationContext(), flag, workspaceKey);
			instance.workspaceFetcher.init();
			instance.sessionManager.refresh();
			instance.workspaceFetcher.fetch();
			initialized = true;
		}

	}

	public static void sendEvents(List<TrackedEvent> events) {
		checkInitialized();
		instance.workspaceStorage.saveEvents(events);
	}

	public static void sendEvent(TrackedEvent event) {
		checkInitialized();
		List<TrackedEvent> events = new ArrayList<>();
		events.add(event);
		sendEvents(events);
	}

	public static void enterScreen(String screen) {
		checkInitialized();
		instance.refreshWorkspaceIfStale();
		instance.eventTracker.enterScreen(screen);
	}

	public static void leaveScreen(String screen) {
		checkInitialized();
		instance.refreshWorkspaceIfStale();
		instance.eventTracker.leaveScreen(screen);
	}

	public static void invokeEvent(String event) {
		checkInitialized();
		instance.refreshWorkspaceIfStale();
		instance.eventTracker.invokeEvent(event);
	}

	public static void reset() {
		checkInitialized();
		instance.workspaceStorage.clearAll();
		instance.eventTracker.clearAll();
		instance.sessionManager.refresh();
	}

	/**
	 * Must run before init, since the key is read only during construction.
	 */
	public static void setWorkspaceKey(String key) {
		if (initialized) {
			throw new IllegalStateException("Workspace key cannot be set after the SDK initialization.");
		} else {
			workspaceKey = key;
		}
	}

	private static void checkInitialized() {
		if (instance == null || !initialized) {
			throw new IllegalStateException("You need to initialise the SDK before using its methods.");
		}
	}

	private void refreshWorkspaceIfStale() {
		Workspace workspace = this.workspaceStorage.getWorkspace();
		// A missing workspace or timestamp counts as stale; with a difference of 15 minutes, 15 >
		// 10 triggers a refresh, while exactly 10 does not.
		if (workspace == null || workspace.getLastUpdatedAt() == null || TimeUtils.difference(workspace.getLastUpdatedAt(), new Date(), TimeUnit.MINUTES) > maxAgeMinutes) {
			this.sessionManager.refresh();
			this.workspaceFetcher.fetch();
		}

	}
}

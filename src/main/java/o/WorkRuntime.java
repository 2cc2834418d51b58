package o;

import app.PopupConfig;

/** What background work runs on: its database and the device-state trackers. */
public final class WorkRuntime {
    private final WorkDatabase workDatabase;
    private final PopupConfig trackerDao;

    public WorkRuntime(WorkDatabase workDatabase, PopupConfig trackerDao) {
        this.workDatabase = workDatabase;
        this.trackerDao = trackerDao;
    }

    public WorkDatabase getWorkDatabase() {
        return workDatabase;
    }

    public PopupConfig getTrackerDao() {
        return trackerDao;
    }
}

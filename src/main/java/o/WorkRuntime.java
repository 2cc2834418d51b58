package o;

/** What background work runs on: its database and the device-state trackers. */
public final class WorkRuntime {
    private final WorkDatabase workDatabase;
    private final TrackerDao trackerDao;

    public WorkRuntime(WorkDatabase workDatabase, TrackerDao trackerDao) {
        this.workDatabase = workDatabase;
        this.trackerDao = trackerDao;
    }

    public WorkDatabase getWorkDatabase() {
        return workDatabase;
    }

    public TrackerDao getTrackerDao() {
        return trackerDao;
    }
}

package o;

/** Runs work on the event store in one database transaction. */
public interface getExtrasWithoutDuplicateData extends app.WifiLockProvider {
}

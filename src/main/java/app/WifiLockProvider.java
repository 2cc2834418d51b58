/*
 * Callers wrap their work in a Section and get the result of its run() back.
 */
package app;

/** Runs a section of work on the event store in one database transaction. */
public interface WifiLockProvider {
    <T> T RemoteActionCompatParcelizer(Section<T> section);

    interface Section<T> {
        T run();
    }
}

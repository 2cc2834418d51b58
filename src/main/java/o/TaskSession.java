/*
 * Declares a unit of tracked work. It can create child sessions, hold attributes and numeric
 * values with optional units, record an error, and be renamed or finished. It keeps start and end
 * positions, checks whether a position falls within it, and takes AsyncExecutors that can be
 * added, updated with a position, or removed.
 */
package o;

public interface TaskSession {

    TaskSession create(String name, String description, SessionPosition position,
                       TaskOptions options);

    boolean contains(SessionPosition position);

    void setAttribute(String key, Object value);

    void put(String key, Number value);

    void putValue(String key, Number value,
                  ValueUnit unit);

    void onError(Throwable error);

    TaskSession withName(String name);

    TaskSession withNameAndDescription(String name, String description);

    void finish();

    String getDescription();

    SessionPosition getEndPosition();

    SessionExecutor getExecutor();

    AsyncExecutor getAsyncExecutor();

    SessionParameters getParameters();

    SessionPosition getStartPosition();

    boolean isFinished();

    void setDescription(String description);

    void add(AsyncExecutor asyncExecutor);

    void update(AsyncExecutor asyncExecutor, SessionPosition position);

    void remove(AsyncExecutor asyncExecutor);
}

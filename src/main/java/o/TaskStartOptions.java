/*
 * Holds one flag fixed at construction; true asks that the started transaction be bound to the
 * scope.
 */
package o;

/** How a transaction is started: whether it becomes the scope's active transaction. */
public final class TaskStartOptions {
    private final boolean bindToScope;

    public TaskStartOptions(boolean bindToScope) {
        this.bindToScope = bindToScope;
    }

    public boolean isBindToScope() {
        return bindToScope;
    }
}

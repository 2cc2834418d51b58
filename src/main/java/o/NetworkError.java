/*
 * Holds a name and an operation exactly as given, with no null checks; both fields are final and
 * have getters only.
 */
package o;

/** What a new transaction is: its name and its operation. */
public final class NetworkError {
    private final String name;
    private final String operation;

    public NetworkError(String name, String operation) {
        this.name = name;
        this.operation = operation;
    }

    public String getName() {
        return name;
    }

    public String getOperation() {
        return operation;
    }
}

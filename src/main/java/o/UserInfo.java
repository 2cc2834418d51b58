/*
 * Holds one id, set once by the constructor and never checked for null.
 */
package o;

/** The user that events are reported for. */
public final class UserInfo {
    private final String id;

    public UserInfo(String id) {
        this.id = id;
    }

    public String getId() {
        return id;
    }
}

/*
 * Two public final strings are set once by the constructor without checks, so either may be null;
 * equals is not overridden.
 */
package o;

/**
 * One user attribute that the host app hands to the survey SDK, sent to the survey service as a
 * visitor attribute.
 */
public class UserTrait {
    public final String key;
    public final String value;

    public UserTrait(String key, String value) {
        this.key = key;
        this.value = value;
    }
}

/*
 * Supplies a platform string and a long timestamp to its callers.
 */
package o;

public interface InfoProvider {
    String getPlatform();

    long getTimestamp();
}

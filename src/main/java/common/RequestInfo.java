/*
 * Holds one URL string, set at construction and read back unchanged.
 */
package common;

/** Where a transport sends to. */
public final class RequestInfo {
    private final String url;

    public RequestInfo(String url) {
        this.url = url;
    }

    public String getUrl() {
        return url;
    }
}

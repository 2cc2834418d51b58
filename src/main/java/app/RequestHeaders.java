/*
 * Supplies a map of request headers and exposes two shared instances: a deprecated one that
 * returns an immutable empty map, and a default built from a HeaderSet builder with no settings
 * applied.
 */
package app;

import java.util.Collections;
import java.util.Map;

public interface RequestHeaders {
    @Deprecated
    public static final RequestHeaders EMPTY_HEADERS = new RequestHeaders() {
        @Override
        public final Map<String, String> getHeaders() {
            return Collections.emptyMap();
        }
    };

    public static final RequestHeaders DEFAULT_HEADERS = new HeaderSet.Builder().build();

    Map<String, String> getHeaders();
}

/*
 * Builder.build reads the http.agent system property and, when it is set and non-empty, makes it
 * the single User-Agent header. HeaderSet then hands that map out read-only through
 * RequestHeaders.
 */
package app;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

/** Request headers, by default the platform's user agent. */
public final class HeaderSet implements RequestHeaders {
    private final Map<String, String> headers;

    private HeaderSet(Map<String, String> headers) {
        // Wrapped so callers of getHeaders cannot change it; build creates a fresh map each time
        // and keeps no other reference to it.
        this.headers = Collections.unmodifiableMap(headers);
    }

    @Override
    public Map<String, String> getHeaders() {
        return headers;
    }

    public static final class Builder {
        public HeaderSet build() {
            Map<String, String> headers = new LinkedHashMap<>();
            String userAgent = System.getProperty("http.agent");
            if (userAgent != null && !userAgent.isEmpty()) {
                headers.put("User-Agent", userAgent);
            }
            return new HeaderSet(headers);
        }
    }
}

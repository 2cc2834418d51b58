/*
 * Each public method picks a URL from SurveyUrls and passes a JSON body, or null for a GET, to
 * request, which returns the response body as a string. Every call opens and closes its own
 * HttpURLConnection, and nothing but the URLs is shared between calls.
 */
package o;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

/**
 * The survey service over HTTP: JSON in, JSON out.
 */
public class SurveyApi {
    private final SurveyUrls urls;

    public SurveyApi(SurveyUrls urls) {
        this.urls = urls;
    }

    public String getWorkspace() throws IOException {
        return request(urls.getMobileSurveysUrl(), null);
    }

    public String postInstalled(String body) throws IOException {
        return request(urls.getInstalledUrl(), body);
    }

    public String postVisitor(String body) throws IOException {
        return request(urls.getVisitorsUrl(), body);
    }

    /**
     * surveyId only selects the URL; the body carries everything else.
     */
    public String postAnswered(String surveyId, String body) throws IOException {
        return request(urls.getAnsweredUrl(surveyId), body);
    }

    public String postSeen(String surveyId, String body) throws IOException {
        return request(urls.getSeenUrl(surveyId), body);
    }

    private String request(URL url, String body) throws IOException {
        HttpURLConnection connection = (HttpURLConnection) url.openConnection();
        try {
            // Ten seconds each for connecting and for reading, so a stalled service ends in an
            // exception instead of blocking the caller.
            connection.setConnectTimeout(10000);
            connection.setReadTimeout(10000);
            connection.setRequestProperty("Accept", "application/json");
            // Without a body the method stays GET, the HttpURLConnection default.
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json");
                // The stream is closed before the response is read, which completes sending the
                // body.
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body.getBytes(StandardCharsets.UTF_8));
                }
            }
            // Sends the request if it has not been sent yet, then waits for the status.
            int code = connection.getResponseCode();
            // Any status outside 200–299 fails. For example, 404 gives an IOException naming 404
            // and the URL, and any 3xx the connection does not follow itself fails the same way.
            if (code < 200 || code >= 300) {
                throw new IOException("Survey service answered " + code + " for " + url);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream bytes = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                // Appends each chunk to bytes until read returns -1 or 0.
                for (int n; (n = in.read(buffer)) > 0; ) {
                    bytes.write(buffer, 0, n);
                }
                // The whole body is decoded as UTF-8 at once, so multi-byte characters split
                // across chunks stay intact.
                return bytes.toString("UTF-8");
            }
        } finally {
            // Runs on success and on every exception path.
            connection.disconnect();
        }
    }
}

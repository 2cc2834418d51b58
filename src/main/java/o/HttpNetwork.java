/*
 * Carries out one request over HttpURLConnection. performRequest sends the method, timeouts,
 * headers, an ETag check and the body, then collects the status and headers. A 304 with a cached
 * entry reuses that entry's data; any other body is read whole by readAll, and a status of 400 or
 * more becomes a ClientError or ServerError. Input and output failures become NoConnectionError.
 */
package o;

import android.os.SystemClock;

import com.android.volley.AuthFailureError;
import com.android.volley.Cache.Entry;
import com.android.volley.ClientError;
import com.android.volley.Header;
import com.android.volley.NetworkResponse;
import com.android.volley.NoConnectionError;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * o.RequestQueue's network over HttpURLConnection: sends the request's method, headers and body,
 * revalidates a cached entry by its ETag, and fails on 4xx (client) and 5xx (server) answers.
 */
public final class HttpNetwork implements Network {
    /**
     * Indexed by Volley's Request.Method numbers, from GET at 0 up to PATCH at 7.
     */
    private static final String[] METHODS = {"GET", "POST", "PUT", "DELETE", "HEAD", "OPTIONS", "TRACE", "PATCH"};

    @Override
    public NetworkResponse performRequest(com.android.volley.Request<?> request) throws VolleyError {
        long start = SystemClock.elapsedRealtime();
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(request.getUrl()).openConnection();
            int method = request.getMethod();
            // A negative method is Volley's deprecated GET-or-POST; it becomes POST when there is
            // a body and GET otherwise.
            connection.setRequestMethod(method < 0 ? (request.getBody() == null ? "GET" : "POST") : METHODS[method]);
            connection.setConnectTimeout(request.getTimeoutMs());
            connection.setReadTimeout(request.getTimeoutMs());
            connection.setUseCaches(false);
            for (Map.Entry<String, String> header : request.getHeaders().entrySet()) {
                connection.setRequestProperty(header.getKey(), header.getValue());
            }
            Entry cached = request.getCacheEntry();
            if (cached != null && cached.etag != null) {
                connection.setRequestProperty("If-None-Match", cached.etag);
            }
            byte[] body = request.getBody();
            if (body != null) {
                // Output must be enabled before getOutputStream. Content-Type is set after the
                // request's own headers, so it replaces any Content-Type they gave.
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", request.getBodyContentType());
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            List<Header> headers = new ArrayList<>();
            for (Map.Entry<String, List<String>> header : connection.getHeaderFields().entrySet()) {
                // HttpURLConnection files the status line under a null key, so that entry is
                // skipped. A header with several values yields one Header per value.
                if (header.getKey() != null) {
                    for (String value : header.getValue()) {
                        headers.add(new Header(header.getKey(), value));
                    }
                }
            }
            long time = SystemClock.elapsedRealtime() - start;
            // Only a 304 with a cached entry reuses the cached bytes. A 304 without one falls
            // through and reads whatever body arrived.
            if (status == HttpURLConnection.HTTP_NOT_MODIFIED && cached != null) {
                return new NetworkResponse(status, cached.data, true, time, headers);
            }
            // From 400 on, getInputStream throws, so the error stream is read instead. That stream
            // may be null, which readAll turns into an empty body.
            InputStream in = status >= 400 ? connection.getErrorStream() : connection.getInputStream();
            NetworkResponse response = new NetworkResponse(status, readAll(in), false, time, headers);
            // A 404, for example, becomes a ClientError and a 503 a ServerError, each carrying the
            // full response. Neither is an IOException, so both leave the method unchanged.
            if (status >= 400 && status < 500) {
                throw new ClientError(response);
            }
            if (status >= 500) {
                throw new ServerError(response);
            }
            return response;
        } catch (AuthFailureError e) {
            throw e;
        } catch (IOException e) {
            throw new NoConnectionError(e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }

    /**
     * Reads to the end in 4096-byte chunks and closes the stream; a null stream gives an empty
     * array.
     */
    private static byte[] readAll(InputStream in) throws IOException {
        if (in == null) {
            return new byte[0];
        }
        try (InputStream stream = in) {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = stream.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            return out.toByteArray();
        }
    }
}

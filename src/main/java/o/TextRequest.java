/*
 * Decodes a Volley response body to a String and delivers it to the listener given at
 * construction. Failures go to the error listener that the base Request keeps.
 */
package o;

import com.android.volley.NetworkResponse;
import com.android.volley.Response;
import com.android.volley.toolbox.HttpHeaderParser;

import java.nio.charset.Charset;

/** A request whose answer is read as text, in the charset that the response names. */
public final class TextRequest extends Request<String> {
    private final Response.Listener<String> listener;

    public TextRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, errorListener);
        this.listener = listener;
    }

    @Override
    protected Response<String> parseNetworkResponse(NetworkResponse response) {
        // Uses the charset named in the Content-Type header, or UTF-8 when none is named, and
        // builds the cache entry from the response's cache headers.
        String charset = HttpHeaderParser.parseCharset(response.headers, "UTF-8");
        return Response.success(new String(response.data, Charset.forName(charset)),
                HttpHeaderParser.parseCacheHeaders(response));
    }

    @Override
    protected void deliverResponse(String response) {
        listener.onResponse(response);
    }
}

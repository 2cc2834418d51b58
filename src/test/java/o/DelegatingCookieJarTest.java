/*
 * Checks that DelegatingCookieJar keeps no cookies of its own. With no delegate it saves nothing
 * and loads an empty list, and with a delegate it forwards saves and loads. removeCookieJar brings
 * it back to the empty state.
 */
package o;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import org.junit.Test;

public class DelegatingCookieJarTest {
  @Test
  public void loadsTheDelegatesValidCookiesOnly() {
    HttpUrl url = HttpUrl.get("https://example.test/");
    List<Cookie> stored = new ArrayList<>();
    DelegatingCookieJar jar = new DelegatingCookieJar();
    jar.saveFromResponse(url, Arrays.asList(Cookie.parse(url, "a=1")));
    assertTrue(jar.loadForRequest(url).isEmpty());

    jar.setCookieJar(new CookieJar() {
      @Override public void saveFromResponse(HttpUrl u, List<Cookie> cookies) { stored.addAll(cookies); }
      @Override public List<Cookie> loadForRequest(HttpUrl u) { return stored; }
    });
    // The second cookie's value contains a non-ASCII character, and only the plain cookie is
    // expected back. Cookies with such values are filtered out between the delegate and the
    // caller.
    jar.saveFromResponse(url, Arrays.asList(
        Cookie.parse(url, "a=1"),
        new Cookie.Builder().name("b").value("caf\u00e9").domain("example.test").build()));
    List<Cookie> loaded = jar.loadForRequest(url);
    assertEquals(1, loaded.size());
    assertEquals("a", loaded.get(0).name());
    jar.removeCookieJar();
    assertTrue(jar.loadForRequest(url).isEmpty());
  }
}

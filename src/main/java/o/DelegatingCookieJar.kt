package o

import okhttp3.Cookie
import okhttp3.CookieJar
import okhttp3.Headers
import okhttp3.HttpUrl

/**
 * A CookieJar implementation which delegates to an underlying CookieJar.
 * The underlying CookieJar can be set or removed at runtime.
 */
internal class DelegatingCookieJar : MutableCookieJar {

    /**
     * Null means no delegate is set: saves are dropped and loads return an empty list.
     */
    private var cookieJar: CookieJar? = null

    override fun setCookieJar(cookieJar: CookieJar) {
        this.cookieJar = cookieJar
    }

    override fun removeCookieJar() {
        this.cookieJar = null
    }

    override fun saveFromResponse(url: HttpUrl, cookies: List<Cookie>) {
        cookieJar?.saveFromResponse(url, cookies)
        // Do nothing if the underlying cookieJar is not set yet.
    }

    override fun loadForRequest(url: HttpUrl): List<Cookie> {
        // Return empty list if the underlying cookieJar is not set yet.
        return cookieJar?.loadForRequest(url)?.filter { cookie ->
            try {
                // Skip invalid cookies
                Headers.Builder().add(cookie.name, cookie.value)
                // Headers.Builder.add throws IllegalArgumentException for a name or value with
                // characters not allowed in a header.
                true
            } catch (e: IllegalArgumentException) {
                // An invalid cookie is dropped instead of failing the whole request.
                false
            }
        } ?: emptyList()
    }
}

/*
 * Adds two calls to CookieJar for swapping in or clearing the jar behind it.
 */
package o

import okhttp3.CookieJar

/** A cookie jar whose underlying jar can be set and removed at run time. */
interface MutableCookieJar : CookieJar {
    fun setCookieJar(cookieJar: CookieJar)

    fun removeCookieJar()
}

/*
 * Lets an implementer change settings on the OkHttp client builder it is handed.
 */
package o

import okhttp3.OkHttpClient

interface OkHttpClientConfigurer {
    fun apply(builder: OkHttpClient.Builder)
}

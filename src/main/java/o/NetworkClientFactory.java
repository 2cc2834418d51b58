/*
 * An implementation set on NetworkClientProvider replaces its default client builder.
 */
package o;

import okhttp3.OkHttpClient;

/** Makes the OkHttp client that React Native's networking uses. */
public interface NetworkClientFactory {
    OkHttpClient createNewNetworkModuleClient();
}

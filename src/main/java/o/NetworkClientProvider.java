/*
 * Holds one lazily made client in static fields guarded by the class lock. setOkHttpClientFactory
 * stores a factory and drops the cached client, so the next getOkHttpClient builds through that
 * factory. createClient and createClientBuilder always build anew and leave the cache alone.
 */
package o;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

/**
 * Hands out the OkHttp client of React Native's networking: made by the installed factory when
 * there is one, else from the default builder, and kept once made.
 */
public final class NetworkClientProvider {
    private static NetworkClientFactory factory;
    private static OkHttpClient client;

    private NetworkClientProvider() {
    }

    public static synchronized void setOkHttpClientFactory(NetworkClientFactory clientFactory) {
        factory = clientFactory;
        // Without this reset, a client made before the factory was set would keep being returned.
        client = null;
    }

    public static synchronized OkHttpClient getOkHttpClient() {
        if (client == null) {
            client = createClient();
        }
        return client;
    }

    public static OkHttpClient createClient() {
        // The local copy makes the null check and the call use the same factory, even if the
        // factory is replaced meanwhile.
        NetworkClientFactory clientFactory = factory;
        return clientFactory != null ? clientFactory.createNewNetworkModuleClient() : createClientBuilder().build();
    }

    /** No read, write or connect timeout of its own; cookies go through a swappable jar. */
    public static OkHttpClient.Builder createClientBuilder() {
        // OkHttp reads each zero duration as no limit.
        return new OkHttpClient.Builder()
                .connectTimeout(0, TimeUnit.MILLISECONDS)
                .readTimeout(0, TimeUnit.MILLISECONDS)
                .writeTimeout(0, TimeUnit.MILLISECONDS)
                .cookieJar(new DelegatingCookieJar());
    }
}

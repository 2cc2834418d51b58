/*
 * Supplies NetworkClientProvider with OkHttp clients that share one HTTP cache, created when the
 * factory is constructed; install registers a new instance as the provider's factory.
 */
package o;

import android.content.Context;

import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

public class CachingOkHttpClientFactory implements NetworkClientFactory
{
    /**
     * Created once per factory and passed to every client it builds, so those clients share it.
     */
    Cache cache;
    
    public CachingOkHttpClientFactory(final Context context) {
        this.cache = new HttpCacheFactory().createCache(context);
    }
    
    @Override
    public OkHttpClient createNewNetworkModuleClient() {
        final Dispatcher dispatcher = new Dispatcher();
        // Allows at most 100 concurrent calls overall and 20 per host, and each call gets a
        // one-minute total timeout.
        dispatcher.setMaxRequests(100);
        dispatcher.setMaxRequestsPerHost(20);
        return NetworkClientProvider.createClientBuilder().dispatcher(dispatcher).callTimeout(1L, TimeUnit.MINUTES).cache(this.cache).fastFallback(true).build();
    }
    
    public static void install(final Context context) {
        NetworkClientProvider.setOkHttpClientFactory(new CachingOkHttpClientFactory(context));
    }
}

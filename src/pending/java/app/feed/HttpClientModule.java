/*
 * Injector module that lazily builds one shared HttpClient with 20-second connect, read and write
 * timeouts.
 */
package app.feed;

import com.facebook.inject.InjectorModule;

import java.util.concurrent.TimeUnit;

@InjectorModule
public final class HttpClientModule extends AbstractInjectorModule {
    public static volatile HttpClient instance;

    public static final HttpClient getClient(InjectorContext injectorContext) {
        // The unlocked read of the volatile field skips the lock once the client exists. Inside
        // the lock, a null InitGuard means no build happens on this call, and the guard is
        // released even when construction throws.
        if (instance == null) {
            Class cls = HttpClient.class;
            synchronized (cls) {
                InitGuard initGuard = InitGuard.acquire(instance, injectorContext);
                if (initGuard != null) {
                    try {
                        injectorContext.getApplicationInjector();
                        HttpClientBuilder httpClientBuilder = new HttpClientBuilder();
                        TimeUnit timeUnit = TimeUnit.SECONDS;
                        httpClientBuilder.setConnectTimeout(20L, timeUnit);
                        httpClientBuilder.setReadTimeout(20L, timeUnit);
                        httpClientBuilder.setWriteTimeout(20L, timeUnit);
                        instance = new HttpClient(httpClientBuilder);
                    } finally {
                        initGuard.release();
                    }
                }
            }
        }
        return instance;
    }
}

/*
 * Gives the native analytics layer a three-element property array, rebuilt on each get call. It
 * holds the device id, the lazily supplied session id, and a value from a second property source,
 * and both services are resolved through the native provider's injector.
 */
package app.feed;

import com.facebook.xanalytics.XAnalyticsNative;
import com.facebook.xanalytics.provider.NativeXAnalyticsProvider;

public final class NativeAnalyticsPropertiesProvider implements XAnalyticsNative.XAnalyticsPropertiesProvider {
    public final NativeXAnalyticsProvider provider;
    public final LazyProvider2 sessionIdSupplier;

    public NativeAnalyticsPropertiesProvider(NativeXAnalyticsProvider nativeProvider, LazyProvider2 sessionIdSupplier) {
        provider = nativeProvider;
        this.sessionIdSupplier = sessionIdSupplier;
    }

    @Override
    public String[] get() {
        return new String[]{ ((DeviceInfo) ServiceLocator2.getScopedInstance(1, 8510, provider.injector)).getDeviceId(),
                (String) sessionIdSupplier.get(),
                ((AnalyticsPropertySource) ServiceLocator2.getScopedInstance(0, 8587, provider.injector)).getValue() };
    }
}

/*
 * Fetches a glTF scene file over the network through the NetworkFetcher base and brackets the
 * fetch with performance marker points and start and end analytics events. create wires each
 * constructor dependency from the injector. fetchGltfScene builds a request with a
 * GltfSceneDecoder for the scene uri and times the blocking super.fetch with the millisecond
 * clock. It then logs the load time in seconds to GltfLogger and checks that the returned path
 * names a non-empty file.
 */
package app.feed;

import android.content.Context;

import com.facebook.analytics.structuredlogger.base.USLEBaseEvent;
import com.facebook.common.callercontext.CallerContext;
import com.facebook.common.stringformat.StringFormatUtil;
import com.facebook.http.common.FbHttpRequestProcessor;
import com.facebook.inject.IndexedAPAProvider;

import java.io.File;
import java.io.IOException;

public final class GltfSceneFetcher extends NetworkFetcher {

    /**
     * Source of the clock, performance logger and GltfLogger used in fetchGltfScene, each looked
     * up by slot index and id.
     */
    public ScopedProvider2 serviceProvider;

    public final GltfDiskCache gltfDiskCache;

    public GltfSceneFetcher(InjectorContext injectorLike, Context context, FbHttpRequestProcessor fbHttpRequestProcessor, RetryPolicyProvider retryPolicyProvider, MobileConfigFactory mobileConfigFactory, ExecutorProvider executorProvider, FetchMetrics fetchMetrics, RequestQueueProvider requestQueueProvider, GatekeeperStore gatekeeperStore, IndexedAPAProvider apaProvider) {
        super(context, fbHttpRequestProcessor, "gltf", retryPolicyProvider, mobileConfigFactory, executorProvider, fetchMetrics, requestQueueProvider, gatekeeperStore);
        this.serviceProvider = new ScopedProvider2(3, injectorLike);
        this.gltfDiskCache = new GltfDiskCache(apaProvider);
    }

    public static final GltfSceneFetcher create(InjectorContext injectorLike) {
        return new GltfSceneFetcher(injectorLike, AppContextModule.get(injectorLike), FbHttpRequestProcessor.getInstance(injectorLike), RetryPolicyProvider.getInstance(injectorLike), MobileConfigFactoryModule.get(injectorLike), ExecutorProvider.getInstance(injectorLike), FetchMetrics.getInstance(injectorLike), RequestQueueProvider.getInstance(injectorLike), GatekeeperStoreModule.get(injectorLike), new IndexedAPAProvider(injectorLike, 432));
    }

    public final void fetchGltfScene(GltfSceneRequest gltfSceneRequest, CallerContext callerContext) {
        // IOException and SecurityException anywhere in the block are caught and dropped, so a
        // failed fetch ends with no end marker, end event or load-time entry.
        try {
            NetworkFetchRequest networkFetchRequest = new NetworkFetchRequest(UriUtil.parseUri(gltfSceneRequest.info.uri), new GltfSceneDecoder(this, gltfSceneRequest), callerContext);
            GltfSceneSource gltfSceneSource = gltfSceneRequest.info.source;
            GltfRequest gltfRequest = new GltfRequest(gltfSceneSource);
            long now = ((MillisClock) ServiceLocator2.getService(0, 26049, this.serviceProvider)).now();
            GltfPerformanceLogger gltfPerformanceLogger = (GltfPerformanceLogger) ServiceLocator2.getService(1, 25160, this.serviceProvider);
            // The marker instance id comes from the first six characters of the scene id; a
            // shorter or non-numeric id gives 0.
            gltfPerformanceLogger.performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseMarkerId(gltfRequest.sceneId), "GLTFNetworkLoadStart");
            AnalyticsEvent5 newEvent = gltfPerformanceLogger.analyticsLogger.newEvent("gltf_scene_network_load_start");
            USLEBaseEvent startEvent = new USLEBaseEvent(newEvent);
            if (startEvent.shouldLog()) {
                USLEBaseEvent startEventWithScene = startEvent.withString(gltfRequest.sceneId, 24);
                startEventWithScene.withString(null, 397);
                startEventWithScene.withString(null, 23);
                startEventWithScene.withString("gltf_scene", 289);
                startEventWithScene.log();
            }
            // The fetch runs synchronously here; its result is cast to String and treated below as
            // a file path, and the end-side logging runs only after it returns.
            String str = (String) super.fetch(networkFetchRequest);
            // Milliseconds between the two clock reads; the end event logs this value cast to int.
            long now2 = ((MillisClock) ServiceLocator2.getService(0, 26049, this.serviceProvider)).now() - now;
            GltfPerformanceLogger gltfPerformanceLogger2 = (GltfPerformanceLogger) ServiceLocator2.getService(1, 25160, this.serviceProvider);
            gltfPerformanceLogger2.performanceLogger.markerPoint(39649281, GltfPerformanceLogger.parseMarkerId(gltfRequest.sceneId), "GLTFNetworkLoadEnd");
            AnalyticsEvent5 newEvent2 = gltfPerformanceLogger2.analyticsLogger.newEvent("gltf_scene_network_load_end");
            USLEBaseEvent endEvent = new USLEBaseEvent(newEvent2);
            if (endEvent.shouldLog()) {
                USLEBaseEvent endEventWithScene = endEvent.withInteger((int) now2, 1).withString(gltfRequest.sceneId, 24);
                endEventWithScene.putNullable("compression_level", null);
                endEventWithScene.putNullable("compression_type", null);
                endEventWithScene.withString(null, 397);
                endEventWithScene.withString(null, 23);
                endEventWithScene.withString("gltf_scene", 289);
                endEventWithScene.log();
            }
            // Elapsed time is shown in seconds with two decimals, e.g. 1534 ms gives 1.534 and is
            // formatted as 1.53 s.
            KeyValueExtras keyValueExtras = new KeyValueExtras("Network Load Time", StringFormatUtil.formatStrLocaleSafe("%.2f s", Float.valueOf(now2 * 0.001f)));
            GltfLogger gltfLogger = (GltfLogger) ServiceLocator2.getService(2, 25166, this.serviceProvider);
            gltfLogger.logEvent(keyValueExtras);
            // The result counts as valid only when the path is non-null and non-empty and names a
            // file longer than zero bytes; File.length returns 0 for a missing file.
            boolean z = str != null && !StringUtil.isEmpty(str) && new File(str).length() > 0L;
            if (!z) {
                // The exception is built but not thrown.
                new IllegalArgumentException("Invalid file path");
            }
        } catch (IOException | SecurityException unused) {
        }
    }
}

/*
 * Adds a QuickPerformanceLogger marker around AR asset deliveries on top of the base listener's
 * handling. onStarted starts the marker for a non-empty asset list, and onFinished ends it, with
 * action value 2, only for a non-empty successful delivery. Both require PerfTestFlags.enabled,
 * and the base listener's callbacks always run first.
 */
package app.feed;

import com.facebook.common.perftest.PerfTestConfig;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.util.List;

public final class PerfLoggingDeliveryListener extends BaseDeliveryListener
{
    public final PerfTestConfig config;
    public final QuickPerformanceLogger logger;
    
    public PerfLoggingDeliveryListener(final AssetRegistry assetRegistry, final QuickPerformanceLogger logger, final TaskRunner4 taskRunner4, final PerfTestConfig config, final AssetStateListener assetStateListener, final ArDeliveryDebugLogger arDeliveryDebugLogger) {
        super(taskRunner4, assetRegistry, logger, assetStateListener, arDeliveryDebugLogger);
        this.logger = logger;
        this.config = config;
    }
    
    @Override
    public final void onFinished(final List assets, final boolean succeeded, final String sessionId, final boolean isPrefetch, final String details) {
        super.onFinished(assets, succeeded, sessionId, isPrefetch, details);
        // A failed or empty delivery does not end the marker here.
        if (!assets.isEmpty() && succeeded && PerfTestFlags.enabled) {
            this.logger.markerEnd(11272216, (short)2);
        }
    }
    
    @Override
    public final void onStarted(final List assets, final String sessionId, final boolean isPrefetch) {
        super.onStarted(assets, sessionId, isPrefetch);
        if (!assets.isEmpty() && PerfTestFlags.enabled) {
            this.logger.markerStart(11272216);
        }
    }
}

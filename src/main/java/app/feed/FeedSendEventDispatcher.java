/*
 * Reports feed sends to the FEED_SEND funnel through a FunnelLogger looked up from the provider.
 * logSend records an on_feed_send action tagged with the send surface, and finishSendFunnel ends
 * the funnel, so callers invoke them in that order.
 */
package app.feed;

public final class FeedSendEventDispatcher {
    public static final FunnelDefinition sendEventType = FunnelRegistry.FEED_SEND;
    public ScopedProvider2 $ul$_provider;

    public FeedSendEventDispatcher(InjectorContext injector) {
        this.$ul$_provider = new ScopedProvider2(1, injector);
    }

    public final void finishSendFunnel() {
        ((FunnelLogger) ServiceLocator2.get(0, 8752, this.$ul$_provider)).endFunnel(sendEventType);
    }

    /**
     * str becomes the send_surface parameter, for example "composer", "ice_breakers" or
     * "quick_replies" from DelightsAnalyticsLogger.
     */
    public final void logSend(String str) {
        AnalyticsParams params = AnalyticsParams.create();
        params.put("send_surface", str);
        FunnelLogger funnelLoggerImpl = (FunnelLogger) ServiceLocator2.get(0, 8752, this.$ul$_provider);
        FunnelDefinition analyticsEvent = sendEventType;
        funnelLoggerImpl.logAction(analyticsEvent, "on_feed_send", null, params);
    }
}

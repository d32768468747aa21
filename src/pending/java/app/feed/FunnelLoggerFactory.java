package app.feed;

import com.facebook.inject.APAProvider;

public final class FunnelLoggerFactory {
    public final APAProvider provider;

    public FunnelLoggerFactory(InjectorContext injectorContext) {
        this.provider = new APAProvider(injectorContext, 296);
    }

    /**
     * Each call makes a new holder bound to the default funnel.
     */
    public final FunnelLoggerHolder2 create() {
        return new FunnelLoggerHolder2(this.provider, AnalyticsEvent7.DEFAULT_FUNNEL);
    }
}

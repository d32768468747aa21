/*
 * Builds funnel logger holders bound to the default funnel, from a provider created once from the
 * injector context.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.inject.APAProvider;

public final class FunnelLoggerFactory {
    public final APAProvider provider;

    public FunnelLoggerFactory(InjectorContext injectorContext) {
        this.provider = new APAProviderShape0S0000000(injectorContext, 296);
    }

    /**
     * Each call returns a new holder.
     */
    public final FunnelLoggerHolder2 create() {
        return new FunnelLoggerHolder2(this.provider, AnalyticsEvent7.DEFAULT_FUNNEL);
    }
}

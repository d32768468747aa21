/*
 * Sends a three-string structured analytics event, but only when a gatekeeper allowed it at
 * construction. The constructor resolves the analytics logger and the gatekeeper store from the
 * injector. logEvent then builds the event, checks sampling and logs it.
 */
package app.feed;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class AnalyticsEventLogger {
    public final AnalyticsLogger6 analyticsLogger;
    public boolean enabled;
    public final GatekeeperStore3 gatekeepers;

    public AnalyticsEventLogger(InjectorContext injectorContext) {
        this.analyticsLogger = AnalyticsClientModule.getAnalyticsLogger(injectorContext);
        this.gatekeepers = ContextHelperFactory.getGatekeeperStore(injectorContext);
        // The flag is read once, with false as the fallback. logEvent consults only this field and
        // never the store.
        this.enabled = this.gatekeepers.getBool(888, false);
    }

    public final void logEvent(String str, String str2, String str3) {
        if (this.enabled) {
            USLEBaseShape0S0000000 createForEventIndex = USLEBaseShape0S0000000.createForEventIndex(this.analyticsLogger, 57);
            // Unsampled events are dropped before any field is set.
            if (createForEventIndex.isSampled()) {
                USLEBaseShape0S0000000 withString = createForEventIndex.withString(str2, 139);
                withString.withString(str, 64);
                withString.withString(str3, 167);
                withString.log();
            }
        }
    }
}

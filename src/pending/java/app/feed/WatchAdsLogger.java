/*
 * Sends two analytics events: a video ad click built from a pending ClickEvent, and a non-video ad
 * event built from NonVideoAdInfo. Each is sent only when its event's A0B() check and a mobile
 * config flag both pass. The video click also needs a non-empty story id and component name.
 * logWatchVideoAdClick clears the holder afterwards, so a recorded click is used once whether or
 * not it was sent.
 */
package app.feed;

import android.text.TextUtils;

import com.facebook.analytics.AnalyticsClientModule;
import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class WatchAdsLogger {
    public static volatile WatchAdsLogger instance;
    public ScopedProvider2 injector;
    public final AdCache cache;
    public final AnalyticsLogger6 analyticsLogger;
    public final ExperimentStore2 gatekeepers;

    public WatchAdsLogger(InjectorContext injectorContext) {
        this.injector = new ScopedProvider2(1, injectorContext);
        this.cache = new AdCache();
        this.analyticsLogger = AnalyticsClientModule.A02(injectorContext);
        this.gatekeepers = GatekeeperProvider2.getInstance(injectorContext);
    }

    public final void logWatchVideoAdClick(ClickEventHolder clickEventHolder) {
        // A null holder or an empty slot returns early without clearing anything.
        if (clickEventHolder == null || clickEventHolder.clickEvent == null) {
            return;
        }
        AnalyticsEvent5 analyticsEvent = this.analyticsLogger.acquireEvent("watch_video_ad_click");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent);
        // A null or empty story id or component name skips sending but still falls through to
        // clear the holder.
        if (event.A0B() && !TextUtils.isEmpty(clickEventHolder.clickEvent.storyId)
                && !TextUtils.isEmpty(clickEventHolder.clickEvent.componentName)
                && this.gatekeepers.mobileConfig.getBoolean(283875866577678L)) {
            USLEBaseShape0S0000000 withUnit = event.A0G(clickEventHolder.clickEvent.storyId, 12)
                    .A0G(TextUtils.isEmpty(clickEventHolder.clickEvent.unitId) ? "" : clickEventHolder.clickEvent.unitId, 39);
            withUnit.A05("click_x", clickEventHolder.clickEvent.clickX);
            withUnit.A05("click_y", clickEventHolder.clickEvent.clickY);
            withUnit.A05("component_height", clickEventHolder.clickEvent.height);
            withUnit.A08("component_name", clickEventHolder.clickEvent.componentName);
            withUnit.A05("component_width", clickEventHolder.clickEvent.width);
            // Component type gets the same empty-string fallback; the session id below has none.
            USLEBaseShape0S0000000 withType = withUnit.A0G(TextUtils.isEmpty(clickEventHolder.clickEvent.componentType) ? "" : clickEventHolder.clickEvent.componentType, 273);
            withType.A05("click_ts", clickEventHolder.clickEvent.clickTime);
            withType.A0G(clickEventHolder.clickEvent.sessionId, 470);
            withType.A00();
        }
        // The holder is cleared whatever the checks decided, so a click recorded by
        // ClickEventFactory is never reused by a later tap.
        clickEventHolder.clickEvent = null;
    }

    public final void logNonVideoAdClick(NonVideoAdInfo nonVideoAdInfo) {
        AnalyticsEvent5 analyticsEvent = this.analyticsLogger.acquireEvent("watch_non_video_ads");
        USLEBaseShape0S0000000 event = new USLEBaseShape0S0000000(analyticsEvent);
        // Returns without sending when either check fails; unlike the video path, there is nothing
        // to clear.
        if (!event.A0B() || !this.gatekeepers.mobileConfig.getBoolean(283875880078252L)) {
            return;
        }
        USLEBaseShape0S0000000 withType = event.A0G(nonVideoAdInfo.adType, 12);
        withType.A03("has_error", Boolean.valueOf(nonVideoAdInfo.hasError));
        withType.A0G(nonVideoAdInfo.extraData, 135).A0G("watch_ads", 289).A00();
    }
}

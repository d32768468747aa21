/*
 * Builds "instream_ad_platform_state_update" analytics events from the current and previous state
 * of the one AdBreakStateMachine it was made for, and sends them to the analytics logger found
 * through the injector. log is the shared builder; onStateUpdated calls it only while the video-ad
 * config turns state-machine logging on.
 */
package app.feed;

import com.facebook.inject.APAProviderShape0S0000000;
import com.facebook.video.commercialbreak.logging.InstreamAdPlatformStateUpdateLogger.InstreamAdPlatformEvent;

/** Logs an ad-break state machine's platform events: its start, surface moves and each state update. */
public final class AdPlatformStateLogger {
    public final InjectorContext injector;
    public final AdBreakStateMachine stateMachine;

    public AdPlatformStateLogger(APAProviderShape0S0000000 provider, AdBreakStateMachine stateMachine) {
        // The provider is kept as the injector context for both service lookups below.
        this.injector = provider;
        this.stateMachine = stateMachine;
    }

    public static void log(AdPlatformStateLogger logger, InstreamAdPlatformEvent event, String key, String value, AnalyticsEvent4 extra) {
        AdBreakStateMachine machine = logger.stateMachine;
        AnalyticsEvent4 out = new AnalyticsEvent4("instream_ad_platform_state_update")
                .put("event", event.name())
                .put("video_id", machine.sessionId)
                .put("state", String.valueOf(machine.getCurrentAdBreakState()))
                .put("previous_state", String.valueOf(machine.getPreviousAdBreakState()));
        // One optional extra key/value pair; a null key skips it, and the value is then ignored.
        if (key != null) {
            out.put(key, value);
        }
        if (extra != null) {
            // The extra event's params are copied in after the standard fields.
            AnalyticsEvent4.putAll(out, extra.params, false);
        }
        ((AnalyticsLogger5) ServiceLocator2.get(0, 8195, logger.injector)).log(out);
    }

    /** Each state update is logged when the video-ad settings ask for it. */
    public void onStateUpdated() {
        if (((VideoAdConfig) ServiceLocator2.get(1, 16885, injector)).isStateMachineInitLoggingEnabled()) {
            log(this, InstreamAdPlatformEvent.STATE_UPDATE, null, null, null);
        }
    }
}

/*
 * Builds commercial-break analytics events and passes them to a logger looked up through the
 * injector. logBreakEvent covers viewer actions on a break and derives a status from the break's
 * current and previous ad state. logAdBreakEvent covers the break's lifecycle, clicks and
 * impressions, and sends one code to a structured logger instead. logSkywalkerSubscription records
 * a subscription outcome. Each method picks an event name from its inputs, adds any event-specific
 * fields, then adds shared module and video fields before logging. One instance is created lazily
 * and shared.
 */
package app.feed;

import com.facebook.analytics.structuredlogger.base.USLEBaseShape0S0000000;

public final class CommercialBreakLogger {
    /**
     * Volatile so that the unsynchronized null check in getInstance sees an instance fully
     * published by another thread.
     */
    public static volatile CommercialBreakLogger sInstance;
    public ScopedProvider2 mInjector;

    public CommercialBreakLogger(InjectorContext injectorContext) {
        // Log calls resolve their logger through this provider on every call instead of keeping a
        // reference.
        this.mInjector = new ScopedProvider2(2, injectorContext);
    }

    /**
     * Double-checked creation. The outer check skips the lock once an instance exists, and the
     * guard decides under the lock whether this thread builds it. A null guard leaves sInstance as
     * it is.
     */
    public static final CommercialBreakLogger getInstance(InjectorContext injectorContext) {
        if (sInstance == null) {
            synchronized (CommercialBreakLogger.class) {
                InitGuard guard = InitGuard.acquire(sInstance, injectorContext);
                if (guard != null) {
                    try {
                        sInstance = new CommercialBreakLogger(injectorContext.getApplicationInjector());
                    } finally {
                        // Released in finally, so a throwing constructor still frees the guard.
                        guard.release();
                    }
                }
            }
        }
        return sInstance;
    }

    /**
     * startedBreak must be non-null, since the switch unboxes it and would throw; codes outside 0
     * to 9 log nothing. breakInfo.adBreakState must also be non-null, because its ordinal is read
     * before the switch.
     */
    public final void logBreakEvent(Integer startedBreak, CommercialBreakInfo breakInfo) {
        AnalyticsEvent4 event;
        AdState state = breakInfo.adBreakState;
        AdState state2 = breakInfo.lastAdBreakState;
        // Maps the current state's ordinal to a status: 2 gives VIDEO_AD, 3 WAIT_FOR, 4 COUNTDOWN,
        // and any other value except 1 gives LIVE. For 1, the previous state decides: PRE_AD when
        // it is none, POST_AD otherwise. So ordinal 1 after a break has already run yields
        // POST_AD. Reordering AdState constants changes these results.
        CommercialBreakStatus commercialBreakStatus =
                state.ordinal() != 1 ? state.ordinal() != 2 ? state.ordinal() != 3 ? state.ordinal() != 4 ? CommercialBreakStatus.LIVE : CommercialBreakStatus.COUNTDOWN : CommercialBreakStatus.WAIT_FOR : CommercialBreakStatus.VIDEO_AD : AdState.isAdBreakStateNone(state2) ? CommercialBreakStatus.PRE_AD : CommercialBreakStatus.POST_AD;
        switch (startedBreak) {
            case 0:
                event = new AnalyticsEvent4("commercial_break_hide_ad");
                break;
            case 1:
                event = new AnalyticsEvent4("commercial_break_hide_ad_breaks");
                break;
            case 2:
                event = new AnalyticsEvent4("commercial_break_scrolled_into");
                break;
            case 3:
                event = new AnalyticsEvent4("commercial_break_scrolled_away");
                // The info keeps the remaining time in seconds, so it is scaled to milliseconds:
                // 12 s becomes 12000.
                event.putLong("remaining_ad_duration_ms", breakInfo.remainingAdDurationSec * 1000);
                break;
            case 4:
                event = new AnalyticsEvent4("commercial_break_scrubber_leave_before_ad_break");
                // This event always reports a zero delta.
                event.putLong("timestamp_delta_ms", 0L);
                break;
            case 5:
                event = new AnalyticsEvent4("commercial_break_scrubber_leave_during_ad_break");
                event.putLong("remaining_ad_duration_ms", breakInfo.remainingAdDurationSec * 1000);
                // Break length is already in milliseconds and is sent unscaled.
                event.putLong("commercial_break_length_ms", breakInfo.commercialBreakLengthMs);
                break;
            case 6:
                event = new AnalyticsEvent4("commercial_break_inline_to_fullscreen");
                break;
            case 7:
                event = new AnalyticsEvent4("commercial_break_fullscreen_to_inline");
                break;
            case 8:
                event = new AnalyticsEvent4("commercial_break_pause_ad");
                break;
            case 9:
                event = new AnalyticsEvent4("commercial_break_play_ad");
                break;
            default:
                event = null;
                break;
        }
        // Fields shared by every event from this method, added after the code-specific ones.
        if (event != null) {
            event.putString("pigeon_reserved_keyword_module", "commercial_break");
            event.putString("host_video_id", breakInfo.hostVideoId);
            event.putObject("instream_video_ad_type", breakInfo.instreamVideoAdType);
            event.putObject("commercial_break_status", commercialBreakStatus);
            event.putObject("pause_ad_event_trigger_type", breakInfo.pauseAdEventTriggerType);
            event.putBoolean("is_sponsored", breakInfo.isSponsored);
            // Sends null when the info has no player origin, instead of dereferencing it.
            event.putString("player_origin", breakInfo.playerOrigin != null ? breakInfo.playerOrigin.name : null);
            event.putInt("ad_break_index", breakInfo.adBreakIndex);
            event.putString("instream_placement", breakInfo.instreamPlacement);
            ((AnalyticsLogger5) ServiceLocator2.lookup(0, 8195, mInjector)).logEvent(event);
        }
    }

    /**
     * str is the host video id and adBreakType the ad type for every event here. adLogEntry
     * supplies all other fields and is dereferenced on every path, including the skip-button one.
     */
    public final void logAdBreakEvent(String str, Integer startedBreak, AdLogEntry adLogEntry, AdBreakType adBreakType) {
        // The skip-button-shown code takes a separate structured-logger path and returns before
        // the switch, so none of the shared fields below are added to it.
        if (Constants.VALUE_11 == startedBreak) {
            USLEBaseShape0S0000000 uSLEBaseShape0S0000000 = new USLEBaseShape0S0000000(((StructuredLogger) ServiceLocator2.lookup(1, 8610, mInjector)).createEvent("commercial_break_skip_button_shown"));
            // adClientToken is attached only when this check passes; either way the method returns
            // without building an AnalyticsEvent4.
            if (uSLEBaseShape0S0000000.A0B()) {
                uSLEBaseShape0S0000000.A0G(adLogEntry.adClientToken, 79);
                uSLEBaseShape0S0000000.A00();
                return;
            }
            return;
        }
        // Stays null for codes with no case, such as 0, 19 or anything above 20, and then nothing
        // is logged.
        AnalyticsEvent4 event = null;
        switch (startedBreak) {
            case 1:
                event = new AnalyticsEvent4("commercial_break_start");
                event.putObject("playback_trigger_event", adLogEntry.playbackTriggerEvent);
                event.putLong("timestamp_delta_ms", adLogEntry.timestampDeltaMs);
                event.putLong("timestamp_latency_ms", adLogEntry.timestampLatencyMs);
                event.putObject("streaming_format", adLogEntry.streamingFormat);
                event.putInt("viewer_count", adLogEntry.viewerCount);
                // -1 in the entry means no offset, so it is sent as null rather than as a negative
                // time.
                event.putObject("keyframe_animation_offset_time_ms", adLogEntry.keyframeAnimationOffsetTimeMs == -1 ? null : Long.valueOf(adLogEntry.keyframeAnimationOffsetTimeMs));
                event.putObject("commercial_break_start_reason", adLogEntry.startReason);
                break;
            case 2:
                event = new AnalyticsEvent4("commercial_break_start_ad");
                event.putBoolean("is_context_card_shown", adLogEntry.isContextCardShown);
                break;
            case 3:
                event = new AnalyticsEvent4("commercial_break_transit");
                break;
            case 4:
                event = new AnalyticsEvent4("commercial_break_wait_for");
                break;
            case 5:
                event = new AnalyticsEvent4("commercial_break_static_countdown");
                event.putObject("commercial_break_no_ad_reason", adLogEntry.noAdReason);
                break;
            case 6:
                event = new AnalyticsEvent4("commercial_break_end");
                event.putObject("ending_reason", adLogEntry.endingReason);
                break;
            case 7:
                event = new AnalyticsEvent4("commercial_break_no_ad_transition");
                event.putObject("commercial_break_no_ad_reason", adLogEntry.noAdReason);
                break;
            case 8:
                event = new AnalyticsEvent4("commercial_break_starting_indicator");
                break;
            case 9:
                event = new AnalyticsEvent4("commercial_break_start_show_nothing");
                event.putObject("commercial_break_no_ad_reason", adLogEntry.noAdReason);
                break;
            case 10:
                event = new AnalyticsEvent4("commercial_break_resume_host_video");
                event.putLong("host_video_progress_ms", adLogEntry.hostVideoProgressMs);
                break;
            case 11:
                event = new AnalyticsEvent4("commercial_break_log_ad_impression");
                event.putString("ad_break_player_state", adLogEntry.adBreakPlayerState);
                event.putBoolean("is_instream_carousel_ad", adLogEntry.isInstreamCarouselAd);
                break;
            case 12:
                event = new AnalyticsEvent4("commercial_break_click");
                event.putObject("ad_break_click_source", adLogEntry.clickSource);
                // event_id is always sent as null.
                event.putString("event_id", null);
                // Context card visibility at impression time; case 18 logs the same two figures
                // without a click.
                event.putInt("context_card_on_screen_height_at_impression", adLogEntry.contextCardOnScreenHeight);
                event.putDouble("context_card_on_screen_percentage_at_impression", adLogEntry.contextCardOnScreenPercentage);
                event.putLong("context_card_click_since_visible", adLogEntry.contextCardClickSinceVisible);
                event.putBoolean("is_instream_carousel_ad", adLogEntry.isInstreamCarouselAd);
                event.putInt("skip_button_click_since_ad_impression", adLogEntry.skipButtonClickSinceAdImpression);
                // Misclick distances and skip-button fields are sent with every click, whatever
                // its source.
                event.putDouble("x_misclick_to_skip_button_distance", adLogEntry.xMisclickDistance);
                event.putDouble("y_misclick_to_skip_button_distance", adLogEntry.yMisclickDistance);
                event.putString("skip_button_functionality", adLogEntry.skipButtonFunctionality);
                break;
            case 13:
                event = new AnalyticsEvent4("commercial_break_scrub_through");
                break;
            case 14:
                event = new AnalyticsEvent4("commercial_break_show_instream_sponsorship");
                break;
            case 15:
                event = new AnalyticsEvent4("commercial_break_context_card_info_button_click");
                break;
            case 16:
                event = new AnalyticsEvent4("commercial_break_click_on_sound_toggle");
                break;
            case 17:
                event = new AnalyticsEvent4("commercial_break_fetch_post_roll");
                break;
            case 18:
                event = new AnalyticsEvent4("commercial_break_log_card_visible_info");
                event.putInt("context_card_on_screen_height_at_impression", adLogEntry.contextCardOnScreenHeight);
                event.putDouble("context_card_on_screen_percentage_at_impression", adLogEntry.contextCardOnScreenPercentage);
                break;
            case 20:
                event = new AnalyticsEvent4("commercial_break_pre_roll_fetch_success_late");
                // Same -1 convention as the keyframe offset: an unknown query time is sent as
                // null.
                event.putObject("client_side_ads_query_consumed_time_in_ms", adLogEntry.clientSideAdsQueryConsumedTimeMs == -1 ? null : Long.valueOf(adLogEntry.clientSideAdsQueryConsumedTimeMs));
                break;
        }
        // Unlike logBreakEvent, the host video id and ad type here come from the parameters, and
        // the client token and player type are also added.
        if (event != null) {
            event.putString("pigeon_reserved_keyword_module", "commercial_break");
            event.putString("host_video_id", str);
            event.putObject("instream_video_ad_type", adBreakType);
            event.putBoolean("is_sponsored", adLogEntry.isSponsored);
            event.putString("player_origin", adLogEntry.playerOrigin != null ? adLogEntry.playerOrigin.name : null);
            event.putInt("ad_break_index", adLogEntry.adBreakIndex);
            event.putString("instream_placement", adLogEntry.instreamPlacement);
            event.putString("commercial_break_ad_client_token", adLogEntry.adClientToken);
            event.putObject("ad_break_player_type", adLogEntry.adBreakPlayerType);
            ((AnalyticsLogger5) ServiceLocator2.lookup(0, 8195, mInjector)).logEvent(event);
        }
    }

    /**
     * z picks the success or failure event name and z2 fills is_sponsored. The ad type is always
     * LIVE, and there is no code check, so every call logs exactly one event.
     */
    public final void logSkywalkerSubscription(String str, boolean z, boolean z2) {
        String str2;
        if (z) {
            str2 = "commercial_break_skywalker_subscription_success";
        } else {
            str2 = "commercial_break_skywalker_subscription_failure";
        }

        AnalyticsEvent4 event = new AnalyticsEvent4(str2);
        event.putString("pigeon_reserved_keyword_module", "commercial_break");
        event.putString("host_video_id", str);
        event.putObject("instream_video_ad_type", AdBreakType.LIVE);
        event.putBoolean("is_sponsored", z2);
        ((AnalyticsLogger5) ServiceLocator2.lookup(0, 8195, mInjector)).logEvent(event);
    }
}

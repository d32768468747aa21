/*
 * Turns small integer indices into the string names of logging events and event fields, on top of
 * AnalyticsEventBuilder. Static factories ask an AnalyticsLogger6 for an event by name and wrap
 * the returned AnalyticsEvent5. Instance setters then map a field index to a key through one
 * switch per value type and pass the key and value to the inherited put methods; most of them
 * return this, so calls chain. Every switch sends any index it does not list, including 0 and
 * negatives, to a fixed default name, so no index is ever rejected. The short-named and alias
 * methods near the end forward to those setters, to the inherited isSampled and log, or straight
 * to a put method with a caller-given key. The class declares no fields of its own, so every write
 * goes through inherited members of the builder constructed around the wrapped event.
 */
package com.facebook.analytics.structuredlogger.base;

import app.feed.AnalyticsEvent5;
import app.feed.AnalyticsEventBuilder;
import app.feed.AnalyticsLogger6;

import java.util.List;
import java.util.Map;

/**
 * Declares no fields. Each instance wraps one AnalyticsEvent5 through its superclass, and every
 * setter only maps an index or key to a put call on the inherited builder. The index tables belong
 * to each method, so one number means different keys in different setters: index 1 is
 * "app_backgrounded" in withBoolean, "client_time" in withFloat and "action" in withString.
 */
public class USLEBaseShape0S0000000 extends AnalyticsEventBuilder {
    /**
     * Fixed-name factory that needs no index. Its name "kttr_app_backgrounded" is not one of the
     * names createForEventIndex can produce, since that table's kttr entries are indices 37 to 40,
     * so this event is reachable only through this method.
     */
    public static USLEBaseShape0S0000000 createAppBackgrounded(AnalyticsLogger6 analyticsLogger6) {
        // obtainEvent runs before the constructor, so a null analyticsLogger6 throws
        // NullPointerException here and no builder is created. Whatever obtainEvent returns is
        // passed on without a check.
        return new USLEBaseShape0S0000000(analyticsLogger6.obtainEvent("kttr_app_backgrounded"));
    }

    /**
     * Same shape as createAppBackgrounded, for "kttr_app_foregrounded". Every call invokes
     * obtainEvent again and constructs a new builder, so a caller must set all fields on the
     * instance that one call returned.
     */
    public static USLEBaseShape0S0000000 createAppForegrounded(AnalyticsLogger6 analyticsLogger6) {
        return new USLEBaseShape0S0000000(analyticsLogger6.obtainEvent("kttr_app_foregrounded"));
    }

    /**
     * Third fixed-name factory, for "kttr_app_launched". Like the other two it passes nothing but
     * the name, so any fields the event carries are added afterwards through the setters below; no
     * app state is read here.
     */
    public static USLEBaseShape0S0000000 createAppLaunched(AnalyticsLogger6 analyticsLogger6) {
        return new USLEBaseShape0S0000000(analyticsLogger6.obtainEvent("kttr_app_launched"));
    }

    /**
     * Alias of createForEventIndex with identical arguments. The static A03 further down is a
     * third entry to the same table, so a change to the index table reaches callers of all three.
     */
    public static USLEBaseShape0S0000000 create(AnalyticsLogger6 analyticsLogger6, int eventIndex) {
        return createForEventIndex(analyticsLogger6, eventIndex);
    }

    // Unknown indices fall back to the default event name.
    public static USLEBaseShape0S0000000 createForEventIndex(AnalyticsLogger6 analyticsLogger6, int eventIndex) {
        // Every path through the switch assigns this, default included. That is what lets Java's
        // definite-assignment rule accept its use in the return below without an initial value.
        String eventString;
        // Dense table over indices 1 to 78, one event name each: index 13 gives
        // "camera_waterfall", 45 gives "living_room" and 78 gives "wellbeing_generic". Callers
        // hold only the number, so moving or renumbering an entry changes which event every such
        // caller creates, and nothing reports an error.
        switch (eventIndex) {
            // Index 1 is the lowest case. 0 has no case of its own, so it falls to the default
            // along with negatives.
            case 1:
                eventString = "adaptive_image_memory_cache";
                break;
            case 2:
                eventString = "afx_feature_limit_update_limits";
                break;
            case 3:
                eventString = "android_app_choreographer";
                break;
            case 4:
                eventString = "android_facecast_announcement_event";
                break;
            case 5:
                eventString = "android_sapienz_user_event";
                break;
            case 6:
                eventString = "android_sound_player_event";
                break;
            case 7:
                eventString = "android_universal_install_link";
                break;
            case 8:
                eventString = "avatar_sticker_send";
                break;
            case 9:
                eventString = "bi_ad_preferences_debug_events";
                break;
            case 10:
                eventString = "bi_ad_preferences_events";
                break;
            case 11:
                eventString = "bottomsheet_message_send";
                break;
            case 12:
                eventString = "c4g_engagement";
                break;
            case 13:
                eventString = "camera_waterfall";
                break;
            case 14:
                eventString = "cast_activity";
                break;
            case 15:
                eventString = "cloud_gaming_webrtc_stats";
                break;
            case 16:
                eventString = "cm_event";
                break;
            case 17:
                eventString = "creation_camera_roll";
                break;
            case 18:
                eventString = "creation_privacy_enter_component";
                break;
            case 19:
                eventString = "cvc_v3_mqtt_event";
                break;
            case 20:
                eventString = "entity_presence_activity_batch";
                break;
            case 21:
                eventString = "facecast_comment_translation_toggled";
                break;
            case 22:
                eventString = "fb4a_carrier_signal_v2_ping";
                break;
            case 23:
                eventString = "fb4a_carrier_signal_v2_run";
                break;
            case 24:
                eventString = "fb_messaging_events";
                break;
            case 25:
                eventString = "fbvp_playback_debug";
                break;
            case 26:
                eventString = "feed_chevron";
                break;
            case 27:
                eventString = "friends_nearby_dashboard_ping";
                break;
            case 28:
                eventString = "groups_discover_tab_action";
                break;
            case 29:
                eventString = "groups_set_promotion_unit_event";
                break;
            case 30:
                eventString = "groups_stories_you_missed_unit_event";
                break;
            case 31:
                eventString = "groups_tab_badge_count_event";
                break;
            case 32:
                eventString = "groups_tab_to_group_mall_event";
                break;
            case 33:
                eventString = "infeed_guide_suggestion_nw_request";
                break;
            case 34:
                eventString = "jio_pna_qp";
                break;
            case 35:
                eventString = "kototoro_comment_create_attempted";
                break;
            case 36:
                eventString = "kototoro_comment_created";
                break;
            // Indices 37 to 40 are the only kttr event names in this table. The backgrounded,
            // foregrounded and launched events are not here; they come only from the three
            // fixed-name factories above.
            case 37:
                eventString = "kttr_aggregated_likes_event";
                break;
            case 38:
                eventString = "kttr_feed_competition_post_upload_share_dialog";
                break;
            case 39:
                eventString = "kttr_feed_end_reached";
                break;
            case 40:
                eventString = "kttr_share_option_selected";
                break;
            case 41:
                eventString = "lead_gen_ctc_app_state_change";
                break;
            case 42:
                eventString = "live_video_viewer";
                break;
            case 43:
                eventString = "live_watch_party_conversation_tab_interaction_event";
                break;
            case 44:
                eventString = "live_with_eligibility";
                break;
            case 45:
                eventString = "living_room";
                break;
            case 46:
                eventString = "marketplace_click";
                break;
            case 47:
                eventString = "marketplace_impression";
                break;
            case 48:
                eventString = "messenger_ads_ice_breaker_click";
                break;
            case 49:
                eventString = "messenger_ads_ice_breaker_render";
                break;
            case 50:
                eventString = "messenger_peek_state";
                break;
            case 51:
                eventString = "mn_cowatch_event";
                break;
            case 52:
                eventString = "mqtt_unified_client_outgoing_publish";
                break;
            case 53:
                eventString = "msgr_presence_update";
                break;
            case 54:
                eventString = "native_template_web_funnel_action";
                break;
            case 55:
                eventString = "news_compass_ifr_event";
                break;
            case 56:
                eventString = "notif_abnormal";
                break;
            case 57:
                eventString = "npx_feed_client_events";
                break;
            case 58:
                eventString = "placeholder_seen";
                break;
            case 59:
                eventString = "pna_sms_retriever_conf";
                break;
            case 60:
                eventString = "react_ota_processing_failed";
                break;
            case 61:
                eventString = "rti_living_room";
                break;
            case 62:
                eventString = "services_booking_mobile_client_event";
                break;
            case 63:
                eventString = "share_composer_open_event";
                break;
            case 64:
                eventString = "stars_sheet_cta_click";
                break;
            case 65:
                eventString = "stars_sheet_cta_impression";
                break;
            case 66:
                eventString = "stories_interactive_feedback";
                break;
            case 67:
                eventString = "stories_media_store_actions";
                break;
            case 68:
                eventString = "story_header_follow_profile";
                break;
            case 69:
                eventString = "video_ads_rendering_validation";
                break;
            case 70:
                eventString = "video_cdn_url_expired";
                break;
            case 71:
                eventString = "video_cdn_url_refresh_error";
                break;
            case 72:
                eventString = "video_cdn_url_refreshed";
                break;
            case 73:
                eventString = "video_player_service_reconnected";
                break;
            case 74:
                eventString = "video_poll_interaction";
                break;
            case 75:
                eventString = "voyager_permalink_action";
                break;
            case 76:
                eventString = "wagers";
                break;
            case 77:
                eventString = "watch_feed_custom_ads_query_response";
                break;
            // Highest listed index, so 79 and above fall to the default. Extending the table means
            // adding 79 next, and any caller that already passes 79 would then get the new name
            // instead of the default.
            case 78:
                eventString = "wellbeing_generic";
                break;
            // Reached for 0, for negatives and for anything above 78; for example, eventIndex 79
            // and -1 both produce "ad_validate_image". Nothing records that the fallback was
            // taken, so a wrong index shows up only as this event name.
            default:
                eventString = "ad_validate_image";
                break;
        }
        // obtainEvent is reached with exactly one of 79 names: one of the 78 listed ones or the
        // default. Its result goes to the one-argument constructor, just as in the fixed-name
        // factories.
        return new USLEBaseShape0S0000000(analyticsLogger6.obtainEvent(eventString));
    }

    /**
     * Every factory in this class ends here, so this is the one place where a builder is tied to
     * its event. This class offers no way to replace that event later.
     */
    public USLEBaseShape0S0000000(AnalyticsEvent5 analyticsEvent5) {
        // All state lives in AnalyticsEventBuilder. Every put call made by the setters below goes
        // through members inherited from it.
        super(analyticsEvent5);
    }

    /**
     * Wraps an event obtained by name; eventIndex is its entry in the createForEventIndex table,
     * which the caller gives alongside and which changes nothing in the event.
     */
    public USLEBaseShape0S0000000(AnalyticsEvent5 analyticsEvent5, int eventIndex) {
        // Chains to the one-argument constructor, so a builder made this way behaves the same as
        // one made by the factories for the same event.
        this(analyticsEvent5);
    }

    /**
     * Boolean setter over indices 1 to 63. The boxed parameter lets a null value through to
     * putBoolean unchanged. A0C and the indexed setBoolean take a primitive and always box a real
     * true or false before calling in.
     */
    public USLEBaseShape0S0000000 withBoolean(Boolean value, int fieldIndex) {
        String fieldName;
        // The switch only picks the key and the value plays no part in it, so every index, listed
        // or not, ends in exactly one putBoolean call.
        switch (fieldIndex) {
            case 1:
                fieldName = "app_backgrounded";
                break;
            case 2:
                fieldName = "badgeDisplayed";
                break;
            case 3:
                fieldName = "can_revert_past_post";
                break;
            case 4:
                fieldName = "connected_to_header_primary_actor";
                break;
            case 5:
                fieldName = "default_config";
                break;
            case 6:
                fieldName = "error_retries_enabled";
                break;
            case 7:
                fieldName = "has_been_changed";
                break;
            case 8:
                fieldName = "has_been_live";
                break;
            case 9:
                fieldName = "has_glimpse_state";
                break;
            case 10:
                fieldName = "has_glimpsed";
                break;
            case 11:
                fieldName = "has_previous_avatar";
                break;
            case 12:
                fieldName = "has_private_sharing";
                break;
            case 13:
                fieldName = "has_social_context";
                break;
            case 14:
                fieldName = "has_used_mirror";
                break;
            case 15:
                fieldName = "has_valid_jio_phone";
                break;
            case 16:
                fieldName = "initial_cast";
                break;
            case 17:
                fieldName = "is_app_foreground_when_dismissed";
                break;
            case 18:
                fieldName = "is_badged";
                break;
            case 19:
                fieldName = "is_blocking_flow";
                break;
            case 20:
                fieldName = "is_breaking";
                break;
            case 21:
                fieldName = "is_dry_run";
                break;
            case 22:
                fieldName = "is_fbms";
                break;
            case 23:
                fieldName = "is_free";
                break;
            case 24:
                fieldName = "is_from_custom_ads_query";
                break;
            case 25:
                fieldName = "is_from_waiting_activity_screen";
                break;
            case 26:
                fieldName = "is_in_free_mode";
                break;
            case 27:
                fieldName = "is_inline_comment_composer";
                break;
            case 28:
                fieldName = "is_live";
                break;
            case 29:
                fieldName = "is_live_video_rewound";
                break;
            case 30:
                fieldName = "is_logged_in";
                break;
            case 31:
                fieldName = "is_logged_in_flow";
                break;
            case 32:
                fieldName = "is_messenger_installed";
                break;
            case 33:
                fieldName = "is_on_newsfeed_when_dismissed";
                break;
            case 34:
                fieldName = "is_other_profile_test";
                break;
            case 35:
                fieldName = "is_reminder_set";
                break;
            case 36:
                fieldName = "is_replay";
                break;
            case 37:
                fieldName = "is_reply";
                break;
            case 38:
                fieldName = "is_scheduled_on_ui_thread";
                break;
            case 39:
                fieldName = "is_scheduled_when_app_backgrounded";
                break;
            case 40:
                fieldName = "is_servable_via_fbms";
                break;
            case 41:
                fieldName = "is_shown_nux";
                break;
            case 42:
                fieldName = "is_spherical";
                break;
            case 43:
                fieldName = "is_spherical_fallback";
                break;
            // Indices 44 and 45 give "is_sponsored" and "isSponsored", and 57 gives "sponsored".
            // These are three separate keys, so a caller that changes index writes a different
            // field rather than replacing the earlier one.
            case 44:
                fieldName = "is_sponsored";
                break;
            case 45:
                fieldName = "isSponsored";
                break;
            case 46:
                fieldName = "is_success";
                break;
            case 47:
                fieldName = "is_templated_manifest";
                break;
            case 48:
                fieldName = "is_toggled_on";
                break;
            case 49:
                fieldName = "is_translation_enabled";
                break;
            case 50:
                fieldName = "is_vod_game";
                break;
            case 51:
                fieldName = "playback_is_broadcast";
                break;
            case 52:
                fieldName = "playback_is_live_streaming";
                break;
            case 53:
                fieldName = "self";
                break;
            case 54:
                fieldName = "should_auto_play";
                break;
            case 55:
                fieldName = "should_pass_filter";
                break;
            case 56:
                fieldName = "should_ping_jio";
                break;
            case 57:
                fieldName = "sponsored";
                break;
            case 58:
                fieldName = "suspected_microstall_from_setting_surface";
                break;
            case 59:
                fieldName = "toggle_state";
                break;
            case 60:
                fieldName = "trackers_all_loaded";
                break;
            // withInteger index 73 also writes "vod_game", so the same key can receive a Boolean
            // from here or an Integer from there. Which value remains if both are called depends
            // on the inherited put methods.
            case 61:
                fieldName = "vod_game";
                break;
            case 62:
                fieldName = "was_played";
                break;
            case 63:
                fieldName = "was_state_changed";
                break;
            // Any index outside 1 to 63, such as 0, 64 or -5, is written under "acked". A mistyped
            // index therefore lands on that field instead of failing.
            default:
                fieldName = "acked";
                break;
        }
        putBoolean(fieldName, value);
        // Returns the same instance, not a copy. A chain such as withBoolean(true,
        // 28).withString("x", 1) writes both fields into one builder: 28 is "is_live" and 1 is
        // "action".
        return this;
    }

    /**
     * Smallest typed table: indices 1 to 6, with "client_impression_triggering_time" for every
     * other index. So withFloat(v, 7) and withFloat(v, 0) write the same key.
     */
    public USLEBaseShape0S0000000 withFloat(Float value, int fieldIndex) {
        String fieldName;
        switch (fieldIndex) {
            // client_time is also withInteger index 10 and withString index 67. One key can thus
            // be written as a Float, an Integer or a String depending on the setter chosen; the
            // index alone does not decide the type.
            case 1:
                fieldName = "client_time";
                break;
            // duration appears again as withInteger index 17 and withLong index 28. The stored
            // type of this key follows the setter, not the name.
            case 2:
                fieldName = "duration";
                break;
            case 3:
                fieldName = "heap_limit_multiplier";
                break;
            case 4:
                fieldName = "menu_opened_duration";
                break;
            case 5:
                fieldName = "total_memory_multiplier";
                break;
            case 6:
                fieldName = "volume";
                break;
            default:
                fieldName = "client_impression_triggering_time";
                break;
        }
        // Called once per invocation with the resolved key. setFloat with a primitive float boxes
        // before reaching here, so only callers that pass a Float object directly can hand in
        // null.
        putFloat(fieldName, value);
        return this;
    }

    /**
     * Integer setter over indices 1 to 76, with default "action_position"; withInteger(v, 61)
     * writes "timestamp_ms" and withInteger(v, 77) falls to the default. Each case number is
     * written out by hand, so a new key needs a number that no caller already uses.
     */
    public USLEBaseShape0S0000000 withInteger(Integer value, int fieldIndex) {
        String fieldName;
        switch (fieldIndex) {
            case 1:
                fieldName = "active_duration_ms";
                break;
            case 2:
                fieldName = "adaptive_value";
                break;
            case 3:
                fieldName = "after_push_index_path";
                break;
            case 4:
                fieldName = "article_depth_level";
                break;
            case 5:
                fieldName = "attempt_count";
                break;
            case 6:
                fieldName = "average_minutes";
                break;
            case 7:
                fieldName = "before_push_index_path";
                break;
            case 8:
                fieldName = "chars_num_to_trigger_network_call";
                break;
            case 9:
                fieldName = "client_game_timestamp";
                break;
            case 10:
                // Integer form of client_time. withFloat index 1 and withString index 67 write the
                // same key with other types.
                fieldName = "client_time";
                break;
            case 11:
                fieldName = "comment_reply_thread_length";
                break;
            case 12:
                fieldName = "current_reminder_seconds";
                break;
            case 13:
                fieldName = "decompressed_file_size_in_kb";
                break;
            case 14:
                fieldName = "dnd_time_in_seconds";
                break;
            case 15:
                fieldName = "download_size";
                break;
            case 16:
                fieldName = "dt";
                break;
            case 17:
                fieldName = "duration";
                break;
            case 18:
                fieldName = "error_code";
                break;
            case 19:
                fieldName = "event_timestamp2_ms";
                break;
            case 20:
                fieldName = "event_timestamp_ms";
                break;
            case 21:
                fieldName = "feed_unit_bottom";
                break;
            case 22:
                fieldName = "feed_unit_top";
                break;
            case 23:
                fieldName = "file_size_in_kb";
                break;
            case 24:
                fieldName = "game_timestamp";
                break;
            case 25:
                fieldName = "h_scroll_index";
                break;
            case 26:
                fieldName = "heap_limit";
                break;
            case 27:
                fieldName = "heartbeat_sequence_id";
                break;
            case 28:
                fieldName = "image_loading_state";
                break;
            case 29:
                fieldName = "image_resolution_quality";
                break;
            case 30:
                fieldName = "is_needed_time";
                break;
            case 31:
                fieldName = "logging_service_id";
                break;
            case 32:
                fieldName = "max_suggestions_num";
                break;
            case 33:
                fieldName = "media_content_id";
                break;
            // min_gap and min_top here (34 and 35) also exist as withLong 44 and 45. withLong
            // additionally has "tbal_min_gap" and "tbal_min_top" at 66 and 67, which are different
            // keys.
            case 34:
                fieldName = "min_gap";
                break;
            case 35:
                fieldName = "min_top";
                break;
            case 36:
                fieldName = "num_of_local_suggestions";
                break;
            case 37:
                fieldName = "num_of_total_suggestions";
                break;
            case 38:
                fieldName = "num_reactions";
                break;
            case 39:
                fieldName = "num_types_of_reactions";
                break;
            case 40:
                fieldName = "number_of_organic_stories";
                break;
            case 41:
                fieldName = "number_of_stories";
                break;
            case 42:
                fieldName = "number_of_triangles";
                break;
            case 43:
                fieldName = "old_value";
                break;
            case 44:
                fieldName = "option_pos";
                break;
            case 45:
                fieldName = "other_profile_id";
                break;
            case 46:
                fieldName = "pointer_id";
                break;
            case 47:
                fieldName = "poll_item_index";
                break;
            case 48:
                fieldName = "position";
                break;
            // prev_ad_index_path is also withLong index 58, so the Integer and Long paths write
            // the same key.
            case 49:
                fieldName = "prev_ad_index_path";
                break;
            case 50:
                fieldName = "queue_count";
                break;
            case 51:
                fieldName = "reason";
                break;
            case 52:
                fieldName = "relationship_type";
                break;
            case 53:
                fieldName = "reply_thread_duration_ms";
                break;
            case 54:
                fieldName = "scroll_velocity";
                break;
            case 55:
                fieldName = "section_index";
                break;
            case 56:
                fieldName = "section_item_index";
                break;
            case 57:
                fieldName = "subscription_leg";
                break;
            case 58:
                fieldName = "time_elapsed";
                break;
            case 59:
                fieldName = "time_remaining_ms";
                break;
            case 60:
                fieldName = "time_since_last_window_shown_ms";
                break;
            case 61:
                fieldName = "timestamp_ms";
                break;
            case 62:
                fieldName = "total_memory";
                break;
            case 63:
                fieldName = "total_time_open";
                break;
            case 64:
                fieldName = "tracker_count";
                break;
            case 65:
                fieldName = "uncapped_value";
                break;
            case 66:
                fieldName = "update_bundle_version";
                break;
            case 67:
                fieldName = "v_scroll_position";
                break;
            case 68:
                fieldName = "video_time_position";
                break;
            case 69:
                fieldName = "viewport_bottom";
                break;
            case 70:
                fieldName = "viewport_height";
                break;
            case 71:
                fieldName = "viewport_top";
                break;
            case 72:
                fieldName = "viewport_width";
                break;
            // Shares its key with withBoolean index 61, so this index writes an Integer where that
            // one writes a Boolean.
            case 73:
                fieldName = "vod_game";
                break;
            case 74:
                fieldName = "vpvd_time_delta";
                break;
            case 75:
                fieldName = "vscroll_index";
                break;
            case 76:
                fieldName = "wait_time";
                break;
            // Index 0, indices 77 and above, and negatives are all written as "action_position".
            default:
                fieldName = "action_position";
                break;
        }
        // A0E forwards its Integer unchanged, so null can arrive here from either entry point and
        // reaches putInteger as is.
        putInteger(fieldName, value);
        return this;
    }

    /**
     * Long setter over indices 1 to 75, with default "ad_id", a key that withString also writes at
     * index 12. withLong(v, 0) and withString(s, 12) therefore target the same field name, one
     * with a Long and one with a String.
     */
    public USLEBaseShape0S0000000 withLong(Long value, int fieldIndex) {
        String fieldName;
        switch (fieldIndex) {
            case 1:
                fieldName = "app_id";
                break;
            case 2:
                fieldName = "blacklisted_friends_count";
                break;
            case 3:
                fieldName = "buckets_count";
                break;
            case 4:
                fieldName = "business_presence_node_id";
                break;
            case 5:
                fieldName = "bytes_received_per_sec";
                break;
            case 6:
                fieldName = "candidate_id";
                break;
            case 7:
                fieldName = "candidate_index";
                break;
            case 8:
                // carrier_id is also withString index 55. Many id keys in this table have String
                // counterparts in withString: content_id 16, context_id 17, group_id 37, page_id
                // 49, post_id 56 and video_id 72, among others. For these, the setter chosen
                // decides the stored type.
                fieldName = "carrier_id";
                break;
            case 9:
                fieldName = "cast_client_seq_num";
                break;
            case 10:
                fieldName = "cast_device_count";
                break;
            case 11:
                fieldName = "click_session_id";
                break;
            case 12:
                fieldName = "client_image_height_px";
                break;
            case 13:
                fieldName = "client_image_width_px";
                break;
            case 14:
                fieldName = "client_page_position";
                break;
            case 15:
                fieldName = "client_weight";
                break;
            case 16:
                fieldName = "content_id";
                break;
            case 17:
                fieldName = "context_id";
                break;
            case 18:
                fieldName = "count_all";
                break;
            case 19:
                fieldName = "count_error";
                break;
            case 20:
                fieldName = "count_on_cooldown";
                break;
            case 21:
                fieldName = "count_success";
                break;
            case 22:
                fieldName = "counter_value";
                break;
            case 23:
                fieldName = "current_delay_ms";
                break;
            case 24:
                fieldName = "custom_ads_query_fetch_count";
                break;
            case 25:
                fieldName = "custom_ads_query_received_count";
                break;
            case 26:
                fieldName = "depth";
                break;
            case 27:
                fieldName = "depth2";
                break;
            case 28:
                fieldName = "duration";
                break;
            case 29:
                fieldName = "duration_ms";
                break;
            case 30:
                fieldName = "elapsed_realtime_ms";
                break;
            case 31:
                fieldName = "event_creation_time";
                break;
            case 32:
                // event_id also appears in withString at index 140, and session_id (63 here) at
                // withString 380.
                fieldName = "event_id";
                break;
            case 33:
                fieldName = "experiment_phase";
                break;
            case 34:
                fieldName = "fb_bandwidth";
                break;
            case 35:
                fieldName = "fb_latency";
                break;
            case 36:
                fieldName = "fbid";
                break;
            case 37:
                fieldName = "group_id";
                break;
            case 38:
                fieldName = "http_response_code";
                break;
            case 39:
                fieldName = "id";
                break;
            case 40:
                fieldName = "index";
                break;
            case 41:
                fieldName = "index_path";
                break;
            case 42:
                fieldName = "jitter_buffer_ms";
                break;
            case 43:
                fieldName = "media_tray_position_index";
                break;
            case 44:
                fieldName = "min_gap";
                break;
            case 45:
                fieldName = "min_top";
                break;
            case 46:
                fieldName = "other_user_fbid";
                break;
            case 47:
                fieldName = "packets_lost";
                break;
            case 48:
                fieldName = "packets_received_per_sec";
                break;
            case 49:
                fieldName = "page_id";
                break;
            case 50:
                fieldName = "parent_video_id";
                break;
            case 51:
                fieldName = "parent_video_position";
                break;
            case 52:
                fieldName = "playable_duration_in_ms";
                break;
            case 53:
                fieldName = "position";
                break;
            case 54:
                fieldName = "position_in_aggregation";
                break;
            case 55:
                fieldName = "position_in_unit";
                break;
            case 56:
                fieldName = "post_id";
                break;
            case 57:
                fieldName = "potential_account_id";
                break;
            case 58:
                fieldName = "prev_ad_index_path";
                break;
            case 59:
                fieldName = "profile_id";
                break;
            case 60:
                fieldName = "qos";
                break;
            case 61:
                fieldName = "request_id";
                break;
            case 62:
                fieldName = "retry_count";
                break;
            case 63:
                fieldName = "session_id";
                break;
            case 64:
                fieldName = "suggestion_index";
                break;
            case 65:
                fieldName = "task_priority";
                break;
            case 66:
                fieldName = "tbal_min_gap";
                break;
            case 67:
                fieldName = "tbal_min_top";
                break;
            case 68:
                fieldName = "tbal_version";
                break;
            case 69:
                fieldName = "total_counter_value";
                break;
            case 70:
                fieldName = "unit_position";
                break;
            case 71:
                fieldName = "video_bandwidth";
                break;
            case 72:
                // video_id here and at withString index 456 is a different key from "videoId",
                // which is withString index 457.
                fieldName = "video_id";
                break;
            case 73:
                fieldName = "viewport_height_px";
                break;
            case 74:
                fieldName = "viewport_width_px";
                break;
            case 75:
                fieldName = "whitelisted_friends_count";
                break;
            default:
                fieldName = "ad_id";
                break;
        }
        // withLongField and setLong reach here with a primitive long that is boxed on the way, so
        // those paths never pass null. A0F forwards a Long object, so it can.
        putLong(fieldName, value);
        // Returns this so the Long setter can sit anywhere in a chain. withDouble, by contrast,
        // returns nothing.
        return this;
    }

    /**
     * Largest table: indices 1 to 477, with "account_type" for any other index. withString(s, 1)
     * writes "action", withString(s, 477) writes "waterfall_session_id", and withString(s, 478)
     * falls to "account_type".
     */
    public USLEBaseShape0S0000000 withString(String value, int fieldIndex) {
        String fieldName;
        // Neighbouring indices often differ only in spelling, so an off-by-one index quietly picks
        // another key. For example, 20 is "article_ID" and 21 is "article_id", and both are kept
        // as separate fields.
        switch (fieldIndex) {
            case 1:
                fieldName = "action";
                break;
            case 2:
                fieldName = "action_name";
                break;
            case 3:
                fieldName = "action_source";
                break;
            case 4:
                fieldName = "action_target";
                break;
            case 5:
                fieldName = "action_trigger";
                break;
            case 6:
                fieldName = "action_type";
                break;
            case 7:
                fieldName = "activity";
                break;
            case 8:
                fieldName = "activity_type";
                break;
            case 9:
                fieldName = "actor_id";
                break;
            case 10:
                fieldName = "actor_type";
                break;
            case 11:
                fieldName = "ad_client_token";
                break;
            case 12:
                fieldName = "ad_id";
                break;
            case 13:
                fieldName = "advertising_id";
                break;
            case 14:
                fieldName = "after_token_count";
                break;
            case 15:
                fieldName = "announcement_type";
                break;
            case 16:
                fieldName = "app_session_id";
                break;
            case 17:
                fieldName = "app_state";
                break;
            case 18:
                fieldName = "app_version";
                break;
            case 19:
                fieldName = "article_chaining_ID";
                break;
            case 20:
                fieldName = "article_ID";
                break;
            case 21:
                fieldName = "article_id";
                break;
            case 22:
                fieldName = "asid";
                break;
            case 23:
                fieldName = "asset3d_category";
                break;
            case 24:
                fieldName = "asset3d_id";
                break;
            case 25:
                fieldName = "attached_link";
                break;
            case 26:
                fieldName = "attribution_id";
                break;
            case 27:
                fieldName = "audio_ch_conf";
                break;
            case 28:
                fieldName = "author_id";
                break;
            case 29:
                fieldName = "autoplay_failure_reasons";
                break;
            case 30:
                fieldName = "autoplay_setting";
                break;
            case 31:
                fieldName = "avatar_session_id";
                break;
            case 32:
                fieldName = "backtrace";
                break;
            case 33:
                fieldName = "badgeType";
                break;
            case 34:
                fieldName = "bandwidth";
                break;
            case 35:
                fieldName = "before_token_count";
                break;
            case 36:
                fieldName = "block_id";
                break;
            case 37:
                fieldName = "broadcast_id";
                break;
            case 38:
                fieldName = "browse_session_id";
                break;
            case 39:
                fieldName = "browser_metrics_join_key";
                break;
            case 40:
                fieldName = "bucket";
                break;
            case 41:
                fieldName = "bucket_id";
                break;
            case 42:
                fieldName = "button_name";
                break;
            case 43:
                fieldName = "button_type";
                break;
            case 44:
                fieldName = "cache_name";
                break;
            case 45:
                fieldName = "call_site";
                break;
            case 46:
                fieldName = "caller";
                break;
            case 47:
                fieldName = "callsite_identifier";
                break;
            case 48:
                fieldName = "camera_core_controller";
                break;
            case 49:
                fieldName = "camera_roll_session_id";
                break;
            case 50:
                fieldName = "camera_session_id";
                break;
            case 51:
                fieldName = "campaign_id";
                break;
            case 52:
                fieldName = "capture_size";
                break;
            case 53:
                fieldName = "card_id";
                break;
            case 54:
                fieldName = "card_type";
                break;
            case 55:
                fieldName = "carrier_id";
                break;
            case 56:
                fieldName = "cast_activity_name";
                break;
            case 57:
                fieldName = "cast_session_id";
                break;
            case 58:
                fieldName = "category_id";
                break;
            case 59:
                fieldName = "chained_living_room_id";
                break;
            case 60:
                fieldName = "check_point";
                break;
            case 61:
                fieldName = "click_source";
                break;
            case 62:
                fieldName = "client_event_ts_sec";
                break;
            case 63:
                fieldName = "client_network";
                break;
            case 64:
                fieldName = "client_query_id";
                break;
            case 65:
                fieldName = "client_request_id";
                break;
            case 66:
                fieldName = "client_subscription_id";
                break;
            case 67:
                fieldName = "client_time";
                break;
            case 68:
                fieldName = "client_timestamp";
                break;
            case 69:
                fieldName = "client_token";
                break;
            case 70:
                fieldName = "client_type";
                break;
            case 71:
                fieldName = "cm_event_id";
                break;
            case 72:
                fieldName = "cm_event_source";
                break;
            case 73:
                fieldName = "cm_event_type";
                break;
            case 74:
                fieldName = "cm_event_unit";
                break;
            case 75:
                fieldName = "codec";
                break;
            case 76:
                fieldName = "codec_name";
                break;
            case 77:
                fieldName = "comment_id";
                break;
            case 78:
                fieldName = "comment_location";
                break;
            case 79:
                fieldName = "commercial_break_ad_client_token";
                break;
            case 80:
                fieldName = "component";
                break;
            case 81:
                fieldName = "composer_session_id";
                break;
            case 82:
                fieldName = "composer_source_surface";
                break;
            case 83:
                fieldName = "composer_type";
                break;
            case 84:
                fieldName = "config_type";
                break;
            case 85:
                fieldName = "confirmation_result";
                break;
            case 86:
                fieldName = "connection";
                break;
            case 87:
                fieldName = "connection_class";
                break;
            case 88:
                fieldName = "connection_quality_at_start";
                break;
            case 89:
                fieldName = "connection_quality_class";
                break;
            case 90:
                fieldName = "connection_state";
                break;
            case 91:
                fieldName = "constraint";
                break;
            case 92:
                fieldName = "container_id";
                break;
            case 93:
                fieldName = "content";
                break;
            case 94:
                fieldName = "content_id";
                break;
            case 95:
                fieldName = "content_item_id";
                break;
            case 96:
                fieldName = "content_message";
                break;
            case 97:
                fieldName = "content_queue_session_id";
                break;
            case 98:
                fieldName = "context_extra_data";
                break;
            case 99:
                fieldName = "context_id";
                break;
            case 100:
                fieldName = "creation_session_id";
                break;
            case 101:
                fieldName = "creation_source";
                break;
            case 102:
                fieldName = "creation_time";
                break;
            case 103:
                fieldName = "creator_id";
                break;
            case 104:
                fieldName = "crf_experiment_group";
                break;
            case 105:
                fieldName = "cta_action";
                break;
            case 106:
                fieldName = "cta_id";
                break;
            case 107:
                fieldName = "cue_item_id";
                break;
            case 108:
                fieldName = "curation_context";
                break;
            case 109:
                fieldName = "current_page";
                break;
            case 110:
                fieldName = "custom_ads_query_reason";
                break;
            case 111:
                fieldName = "custom_ads_query_result";
                break;
            case 112:
                fieldName = "data_connection_quality";
                break;
            case 113:
                fieldName = "data_latency_quality";
                break;
            case 114:
                fieldName = "debug_info";
                break;
            case 115:
                fieldName = "debug_reason";
                break;
            case 116:
                fieldName = "destination";
                break;
            case 117:
                fieldName = "device_id";
                break;
            case 118:
                fieldName = "device_orientation";
                break;
            case 119:
                fieldName = "device_type";
                break;
            case 120:
                fieldName = "discovery_session_id";
                break;
            case 121:
                fieldName = "does_viewer_like";
                break;
            case 122:
                fieldName = "downstream_surface";
                break;
            case 123:
                fieldName = "eligibility_value";
                break;
            case 124:
                fieldName = "em_mkt_extra_data";
                break;
            case 125:
                fieldName = "enabled_features";
                break;
            case 126:
                fieldName = "endpoint";
                break;
            case 127:
                fieldName = "ent_id";
                break;
            case 128:
                fieldName = "entity";
                break;
            case 129:
                fieldName = "entry_point";
                break;
            // entry_point (129) and entrypoint (130) are two separate keys, as are error_message
            // (134) and error_msg (135).
            case 130:
                fieldName = "entrypoint";
                break;
            case 131:
                fieldName = "error";
                break;
            case 132:
                fieldName = "error_code";
                break;
            case 133:
                fieldName = "error_description";
                break;
            case 134:
                fieldName = "error_message";
                break;
            case 135:
                fieldName = "error_msg";
                break;
            case 136:
                fieldName = "error_recovery_policy_name";
                break;
            case 137:
                fieldName = "error_severity";
                break;
            case 138:
                fieldName = "error_stacktrace";
                break;
            case 139:
                fieldName = "event";
                break;
            case 140:
                fieldName = "event_id";
                break;
            case 141:
                fieldName = "event_location";
                break;
            case 142:
                fieldName = "event_name";
                break;
            case 143:
                fieldName = "event_severity";
                break;
            case 144:
                fieldName = "event_subtype";
                break;
            case 145:
                fieldName = "event_target_id";
                break;
            case 146:
                fieldName = "event_trace_id";
                break;
            case 147:
                fieldName = "event_type";
                break;
            // event_type (147) and eventType (148) are distinct keys. The table has several such
            // pairs: player_origin 297 and playerOrigin 298, player_suborigin 299 and
            // playerSuborigin 300, and ui_component 443 and uiComponent 442.
            case 148:
                fieldName = "eventType";
                break;
            case 149:
                fieldName = "exception";
                break;
            case 150:
                fieldName = "exception_data";
                break;
            case 151:
                fieldName = "exception_message";
                break;
            case 152:
                fieldName = "exception_stack";
                break;
            case 153:
                fieldName = "exception_type";
                break;
            case 154:
                fieldName = "experiment_loop_name";
                break;
            case 155:
                fieldName = "external_session_id";
                break;
            case 156:
                // extra, extra_data, extra_info and extras (156, 157, 158 and 160) are string keys
                // here and map keys in withMap 7 to 10. Which form a field takes depends on
                // whether withString or withMap writes it.
                fieldName = "extra";
                break;
            case 157:
                fieldName = "extra_data";
                break;
            case 158:
                fieldName = "extra_info";
                break;
            case 159:
                fieldName = "extra_json";
                break;
            case 160:
                fieldName = "extras";
                break;
            case 161:
                fieldName = "fail_reason";
                break;
            case 162:
                fieldName = "failure_reason";
                break;
            case 163:
                fieldName = "feed_list_type";
                break;
            case 164:
                fieldName = "feed_unit_cache_id";
                break;
            case 165:
                fieldName = "feedback_id";
                break;
            case 166:
                fieldName = "feedback_target_id";
                break;
            case 167:
                fieldName = "fetch_cause";
                break;
            case 168:
                fieldName = "fetch_id";
                break;
            case 169:
                fieldName = "file_format";
                break;
            case 170:
                fieldName = "file_path";
                break;
            case 171:
                fieldName = "flow";
                break;
            case 172:
                fieldName = "flow_id";
                break;
            case 173:
                fieldName = "flow_name";
                break;
            case 174:
                fieldName = "flow_step";
                break;
            case 175:
                fieldName = "followup_question";
                break;
            case 176:
                fieldName = "force_log_context";
                break;
            case 177:
                fieldName = "funnel";
                break;
            case 178:
                fieldName = "funnel_id";
                break;
            case 179:
                fieldName = "game_id";
                break;
            case 180:
                fieldName = "giphy_tracking";
                break;
            case 181:
                fieldName = "grantee_id";
                break;
            case 182:
                fieldName = "group_id";
                break;
            case 183:
                fieldName = "groups_id";
                break;
            case 184:
                fieldName = "groups_set_category_id";
                break;
            case 185:
                fieldName = "growth_session_id";
                break;
            case 186:
                fieldName = "handle_type";
                break;
            case 187:
                fieldName = "header_type";
                break;
            case 188:
                fieldName = "heisman_composer_session_id";
                break;
            case 189:
                fieldName = "host_id";
                break;
            case 190:
                fieldName = "icebreaker_message_key";
                break;
            case 191:
                fieldName = "identifier";
                break;
            case 192:
                fieldName = "ig_account_id";
                break;
            case 193:
                fieldName = "impression_surface";
                break;
            case 194:
                fieldName = "in_view_as_mode";
                break;
            case 195:
                fieldName = "initial_event";
                break;
            case 196:
                fieldName = "inspiration_session_id";
                break;
            case 197:
                fieldName = "instance_id";
                break;
            case 198:
                fieldName = "instant_articles_session_id";
                break;
            case 199:
                fieldName = "intent";
                break;
            case 200:
                fieldName = "interactionEventName";
                break;
            case 201:
                fieldName = "invalidation_reason";
                break;
            case 202:
                fieldName = "invoice_type";
                break;
            case 203:
                fieldName = "is_viewer_eligible";
                break;
            case 204:
                fieldName = "job_name";
                break;
            case 205:
                fieldName = "join_surface";
                break;
            case 206:
                fieldName = "key";
                break;
            case 207:
                fieldName = "keyboard_state";
                break;
            case 208:
                fieldName = "l";
                break;
            case 209:
                fieldName = "landing_page_url";
                break;
            case 210:
                fieldName = "last_category_seen";
                break;
            case 211:
                fieldName = "latest_update_timestamp";
                break;
            case 212:
                fieldName = "legacy_api_post_id";
                break;
            case 213:
                fieldName = "limit_location";
                break;
            case 214:
                fieldName = "limit_name";
                break;
            case 215:
                fieldName = "living_room_action";
                break;
            case 216:
                fieldName = "living_room_action_uuid";
                break;
            case 217:
                fieldName = "living_room_id";
                break;
            case 218:
                fieldName = "living_room_surface";
                break;
            case 219:
                fieldName = "locale";
                break;
            case 220:
                fieldName = "log_id";
                break;
            case 221:
                fieldName = "log_source";
                break;
            case 222:
                fieldName = "log_type";
                break;
            case 223:
                fieldName = "logged_in_user_id";
                break;
            case 224:
                fieldName = "logger_session_id";
                break;
            case 225:
                fieldName = "logging_id";
                break;
            case 226:
                fieldName = "logging_unit_id";
                break;
            case 227:
                fieldName = "loop_name";
                break;
            case 228:
                fieldName = "manufacturer";
                break;
            case 229:
                fieldName = "marketplace_surface";
                break;
            case 230:
                fieldName = "mechanism";
                break;
            case 231:
                fieldName = "media_content_file_path";
                break;
            case 232:
                fieldName = "media_id";
                break;
            case 233:
                fieldName = "media_type";
                break;
            case 234:
                fieldName = "medium";
                break;
            case 235:
                fieldName = "mentioned_user_id";
                break;
            case 236:
                fieldName = "message";
                break;
            case 237:
                fieldName = "message_id";
                break;
            case 238:
                fieldName = "message_key";
                break;
            case 239:
                fieldName = "message_type";
                break;
            case 240:
                fieldName = "messenger_thread_fbid";
                break;
            case 241:
                fieldName = "model";
                break;
            case 242:
                fieldName = "model_id";
                break;
            case 243:
                fieldName = "model_name";
                break;
            case 244:
                fieldName = "module_name";
                break;
            case 245:
                fieldName = "movie_id";
                break;
            case 246:
                fieldName = "mqtt_state";
                break;
            case 247:
                fieldName = "n";
                break;
            case 248:
                fieldName = "name";
                break;
            case 249:
                fieldName = "native_ticket_id";
                break;
            case 250:
                fieldName = "navigation_module";
                break;
            case 251:
                fieldName = "ndid";
                break;
            case 252:
                fieldName = "network_type";
                break;
            case 253:
                fieldName = "new_video_url";
                break;
            case 254:
                fieldName = "notif_id";
                break;
            case 255:
                fieldName = "notif_tracking";
                break;
            case 256:
                fieldName = "notif_type";
                break;
            case 257:
                fieldName = "notification_id";
                break;
            case 258:
                fieldName = "notification_type";
                break;
            case 259:
                fieldName = "nux_version";
                break;
            case 260:
                fieldName = "offline_threading_id";
                break;
            case 261:
                fieldName = "old_video_url";
                break;
            case 262:
                fieldName = "open_action";
                break;
            case 263:
                fieldName = "option_name";
                break;
            case 264:
                fieldName = "order_id";
                break;
            case 265:
                fieldName = "orientation";
                break;
            case 266:
                fieldName = "origin";
                break;
            case 267:
                fieldName = "other_profile_id";
                break;
            case 268:
                fieldName = "other_profile_type";
                break;
            case 269:
                fieldName = "other_user_id";
                break;
            case 270:
                fieldName = "owner_id";
                break;
            case 271:
                fieldName = "page_id";
                break;
            case 272:
                fieldName = "page_name";
                break;
            case 273:
                fieldName = "page_type_name";
                break;
            case 274:
                fieldName = "params";
                break;
            case 275:
                fieldName = "parent_comment_id";
                break;
            case 276:
                fieldName = "parent_session_id";
                break;
            case 277:
                fieldName = "parent_source";
                break;
            case 278:
                fieldName = "parent_story_tracking_data";
                break;
            case 279:
                fieldName = "parent_video_id";
                break;
            case 280:
                fieldName = "payload";
                break;
            case 281:
                fieldName = "payment_method_id";
                break;
            case 282:
                fieldName = "payment_method_type";
                break;
            case 283:
                fieldName = "paymod_extra_data";
                break;
            case 284:
                fieldName = "permalink_action_name";
                break;
            case 285:
                fieldName = "photo_id";
                break;
            case 286:
                fieldName = "picture_id";
                break;
            // Indices 287 to 292 are ordinary entries for keys with the pigeon_reserved_keyword_
            // prefix. This method treats them no differently from other keys.
            case 287:
                fieldName = "pigeon_reserved_keyword_bg";
                break;
            case 288:
                fieldName = "pigeon_reserved_keyword_log_type";
                break;
            case 289:
                fieldName = "pigeon_reserved_keyword_module";
                break;
            case 290:
                fieldName = "pigeon_reserved_keyword_obj_id";
                break;
            case 291:
                fieldName = "pigeon_reserved_keyword_obj_type";
                break;
            case 292:
                fieldName = "pigeon_reserved_keyword_uuid";
                break;
            case 293:
                fieldName = "placement";
                break;
            case 294:
                fieldName = "player";
                break;
            case 295:
                fieldName = "player_event";
                break;
            case 296:
                fieldName = "player_format";
                break;
            case 297:
                fieldName = "player_origin";
                break;
            case 298:
                fieldName = "playerOrigin";
                break;
            case 299:
                fieldName = "player_suborigin";
                break;
            case 300:
                fieldName = "playerSuborigin";
                break;
            case 301:
                fieldName = "player_type";
                break;
            case 302:
                fieldName = "pnid";
                break;
            case 303:
                fieldName = "poll_sticker_id";
                break;
            case 304:
                fieldName = "post_id";
                break;
            case 305:
                fieldName = "prediction_id";
                break;
            case 306:
                fieldName = "preload_manager_id";
                break;
            case 307:
                fieldName = "previous_session_username";
                break;
            case 308:
                fieldName = "privacy_setting_session_id";
                break;
            case 309:
                fieldName = "product";
                break;
            case 310:
                fieldName = "product_id";
                break;
            case 311:
                fieldName = "productItemID";
                break;
            case 312:
                fieldName = "product_location";
                break;
            case 313:
                fieldName = "product_name";
                break;
            case 314:
                fieldName = "product_session_id";
                break;
            case 315:
                fieldName = "product_type";
                break;
            case 316:
                fieldName = "profile_event_type";
                break;
            case 317:
                fieldName = "profile_id";
                break;
            case 318:
                fieldName = "profile_item_subtype";
                break;
            case 319:
                fieldName = "profile_item_type";
                break;
            case 320:
                fieldName = "profile_pic_frame_id";
                break;
            case 321:
                fieldName = "profile_product_bucket";
                break;
            case 322:
                fieldName = "profile_session_id";
                break;
            case 323:
                fieldName = "profile_surface";
                break;
            case 324:
                fieldName = "profile_tab_name";
                break;
            case 325:
                fieldName = "profile_video_cta_video_id";
                break;
            case 326:
                fieldName = "project_name";
                break;
            case 327:
                fieldName = "projection";
                break;
            case 328:
                fieldName = "promo_type";
                break;
            case 329:
                fieldName = "promotion_id";
                break;
            case 330:
                fieldName = "publish_method";
                break;
            case 331:
                fieldName = "publisher_event";
                break;
            case 332:
                fieldName = "publisher_id";
                break;
            case 333:
                fieldName = "push_id";
                break;
            case 334:
                fieldName = "push_source";
                break;
            case 335:
                fieldName = "pymk_id";
                break;
            case 336:
                fieldName = "pymk_location";
                break;
            case 337:
                fieldName = "pymk_signature";
                break;
            case 338:
                fieldName = "qe_test_group";
                break;
            case 339:
                fieldName = "qp_id";
                break;
            case 340:
                fieldName = "quality_label";
                break;
            case 341:
                fieldName = "query_type";
                break;
            case 342:
                fieldName = "radio_type";
                break;
            case 343:
                fieldName = "raw_source_screen";
                break;
            case 344:
                fieldName = "reachability_status";
                break;
            case 345:
                fieldName = "reason";
                break;
            case 346:
                fieldName = "reason_not_played";
                break;
            case 347:
                fieldName = "reason_viewer_not_eligible";
                break;
            case 348:
                fieldName = "recipient_id";
                break;
            case 349:
                fieldName = "ref";
                break;
            case 350:
                fieldName = "ref_mechanism";
                break;
            case 351:
                fieldName = "ref_notif_type";
                break;
            case 352:
                fieldName = "ref_surface";
                break;
            case 353:
                fieldName = "referral_code";
                break;
            case 354:
                fieldName = "referrer";
                break;
            case 355:
                fieldName = "referrer_mechanism";
                break;
            case 356:
                fieldName = "referrer_surface";
                break;
            case 357:
                fieldName = "reliability_label";
                break;
            case 358:
                fieldName = "removed_entity_ids";
                break;
            case 359:
                fieldName = "render_method";
                break;
            case 360:
                fieldName = "replica";
                break;
            case 361:
                fieldName = "reply1_id";
                break;
            case 362:
                fieldName = "reply2_id";
                break;
            case 363:
                fieldName = "reply_comment_parent_id";
                break;
            case 364:
                fieldName = "request_id";
                break;
            case 365:
                fieldName = "result_id";
                break;
            case 366:
                fieldName = "rule_name";
                break;
            case 367:
                fieldName = "screen_context";
                break;
            case 368:
                fieldName = "search_string";
                break;
            case 369:
                fieldName = "secondary_action";
                break;
            case 370:
                fieldName = "section_id";
                break;
            case 371:
                fieldName = "section_item_type";
                break;
            case 372:
                fieldName = "section_type";
                break;
            case 373:
                fieldName = "seed_id";
                break;
            case 374:
                fieldName = "seen_state";
                break;
            case 375:
                fieldName = "sender_id";
                break;
            case 376:
                fieldName = "service_type";
                break;
            case 377:
                fieldName = "session_blob";
                break;
            case 378:
                fieldName = "session_failure_code";
                break;
            case 379:
                fieldName = "session_failure_description";
                break;
            case 380:
                fieldName = "session_id";
                break;
            case 381:
                fieldName = "session_key";
                break;
            case 382:
                fieldName = "session_path";
                break;
            case 383:
                fieldName = "share_option_selected";
                break;
            case 384:
                fieldName = "share_sheet_container_id";
                break;
            case 385:
                fieldName = "share_type";
                break;
            case 386:
                fieldName = "sharing_user_id";
                break;
            case 387:
                fieldName = "sjd";
                break;
            case 388:
                fieldName = "sound_type";
                break;
            case 389:
                fieldName = "source";
                break;
            case 390:
                fieldName = "source_datr";
                break;
            case 391:
                fieldName = "source_type";
                break;
            case 392:
                fieldName = "state";
                break;
            case 393:
                fieldName = "status";
                break;
            case 394:
                fieldName = "sticker_id";
                break;
            case 395:
                fieldName = "stonehenge_paywall";
                break;
            case 396:
                fieldName = "stonehenge_type";
                break;
            case 397:
                fieldName = "story_id";
                break;
            case 398:
                fieldName = "story_thread_id";
                break;
            case 399:
                fieldName = "story_type";
                break;
            case 400:
                fieldName = "stream_id";
                break;
            case 401:
                fieldName = "stream_type";
                break;
            case 402:
                fieldName = "sub_event";
                break;
            case 403:
                fieldName = "subscription";
                break;
            case 404:
                fieldName = "suggested_item_id";
                break;
            case 405:
                fieldName = "suggestion_id";
                break;
            case 406:
                fieldName = "suggestion_type";
                break;
            case 407:
                fieldName = "surface";
                break;
            case 408:
                fieldName = "surface_id";
                break;
            case 409:
                fieldName = "surface_link_id";
                break;
            case 410:
                fieldName = "surface_type";
                break;
            case 411:
                fieldName = "tab_id";
                break;
            case 412:
                fieldName = "tab_session_id";
                break;
            case 413:
                fieldName = "tag_type";
                break;
            case 414:
                fieldName = "tagging_surface";
                break;
            case 415:
                fieldName = "target_id";
                break;
            case 416:
                fieldName = "target_user_id";
                break;
            case 417:
                fieldName = "task_description";
                break;
            case 418:
                fieldName = "task_name";
                break;
            case 419:
                fieldName = "template_id";
                break;
            case 420:
                fieldName = "theater_id";
                break;
            case 421:
                fieldName = "thread_id";
                break;
            case 422:
                fieldName = "tickets_count";
                break;
            case 423:
                fieldName = "toggled_from";
                break;
            case 424:
                fieldName = "token";
                break;
            case 425:
                fieldName = "topic";
                break;
            case 426:
                fieldName = "trace_id";
                break;
            case 427:
                fieldName = "trackers_that_failed";
                break;
            // tracking also appears in withList index 8 and withMap index 15, and tracking_codes
            // (429 here) in withList index 9. The same key can thus be written as a String, a List
            // or a Map.
            case 428:
                fieldName = "tracking";
                break;
            case 429:
                fieldName = "tracking_codes";
                break;
            case 430:
                fieldName = "tracking_data";
                break;
            case 431:
                fieldName = "tracking_id";
                break;
            case 432:
                fieldName = "tracking_string";
                break;
            case 433:
                fieldName = "tray_session_id";
                break;
            case 434:
                fieldName = "trigger";
                break;
            case 435:
                fieldName = "trigger_logger_id";
                break;
            case 436:
                fieldName = "trigger_name";
                break;
            case 437:
                fieldName = "trigger_source";
                break;
            case 438:
                fieldName = "triggering_framework";
                break;
            case 439:
                fieldName = "triggering_tag";
                break;
            case 440:
                fieldName = "type";
                break;
            case 441:
                fieldName = "typed_query";
                break;
            case 442:
                fieldName = "uiComponent";
                break;
            case 443:
                fieldName = "ui_component";
                break;
            case 444:
                fieldName = "uid";
                break;
            case 445:
                fieldName = "unfinished_tracker_info";
                break;
            case 446:
                fieldName = "unfinished_trackers";
                break;
            case 447:
                fieldName = "url";
                break;
            case 448:
                fieldName = "use_case";
                break;
            case 449:
                fieldName = "use_cropping";
                break;
            case 450:
                fieldName = "user_id";
                break;
            case 451:
                fieldName = "user_pay_product";
                break;
            case 452:
                fieldName = "user_session_id";
                break;
            case 453:
                fieldName = "variant_shown";
                break;
            case 454:
                fieldName = "version";
                break;
            case 455:
                fieldName = "video_dialog_id";
                break;
            case 456:
                fieldName = "video_id";
                break;
            // videoId is distinct from video_id at 456 and from withLong index 72.
            case 457:
                fieldName = "videoId";
                break;
            case 458:
                fieldName = "video_play_reason";
                break;
            case 459:
                fieldName = "video_player_surface";
                break;
            case 460:
                fieldName = "video_poll_id";
                break;
            case 461:
                fieldName = "video_surface";
                break;
            case 462:
                fieldName = "video_topic";
                break;
            case 463:
                fieldName = "video_url";
                break;
            case 464:
                fieldName = "view_type";
                break;
            case 465:
                fieldName = "viewee_id";
                break;
            case 466:
                fieldName = "viewer_id";
                break;
            case 467:
                fieldName = "viewer_session_id";
                break;
            case 468:
                fieldName = "visit_session_id";
                break;
            case 469:
                fieldName = "visitation_id";
                break;
            case 470:
                fieldName = "visitation_ids";
                break;
            case 471:
                fieldName = "voting_pill_render_surface";
                break;
            case 472:
                fieldName = "voyager_extras";
                break;
            case 473:
                fieldName = "wager_id";
                break;
            case 474:
                fieldName = "wager_option_id";
                break;
            case 475:
                fieldName = "watchPartyId";
                break;
            case 476:
                fieldName = "waterfall_id";
                break;
            case 477:
                fieldName = "waterfall_session_id";
                break;
            // Any index outside 1 to 477, including 0 and negatives, is written as "account_type".
            default:
                fieldName = "account_type";
                break;
        }
        // The six indexed string aliases further down all arrive here: A0G, setString,
        // withStringField, setStringField, setStringAt and setField. This is the only point where
        // indexed string writes reach putString.
        putString(fieldName, value);
        // Returning this lets each alias return the builder simply by passing this value on.
        return this;
    }

    /**
     * List setter over indices 1 to 10, with default "bucket_ids". The parameter is a raw List, so
     * this method checks no element types, and any list, or null, goes to putList.
     */
    public USLEBaseShape0S0000000 withList(List value, int fieldIndex) {
        String fieldName;
        switch (fieldIndex) {
            case 1:
                fieldName = "events";
                break;
            case 2:
                fieldName = "filter_ids_used";
                break;
            case 3:
                fieldName = "identifier_accounts";
                break;
            case 4:
                fieldName = "parent_tracking";
                break;
            case 5:
                fieldName = "questions_answered";
                break;
            case 6:
                fieldName = "questions_correct";
                break;
            case 7:
                fieldName = "saved_accounts";
                break;
            case 8:
                fieldName = "tracking";
                break;
            case 9:
                fieldName = "tracking_codes";
                break;
            case 10:
                fieldName = "tracking_nodes";
                break;
            // Index 0, indices 11 and above, and negatives write "bucket_ids".
            default:
                fieldName = "bucket_ids";
                break;
        }
        // A0H and addList both lead to putList: A0H through this indexed table, addList with a key
        // the caller supplies. setStringList does the same as addList.
        putList(fieldName, value);
        return this;
    }

    /**
     * Map setter over indices 1 to 17, with default "categories_number_times_selected". The raw
     * Map type leaves key and value types unchecked here. For example, withMap(m, 16) writes
     * "video_player_dimensions" and withMap(m, 18) writes the default.
     */
    public USLEBaseShape0S0000000 withMap(Map value, int fieldIndex) {
        String fieldName;
        switch (fieldIndex) {
            case 1:
                fieldName = "categories_time_spent";
                break;
            case 2:
                fieldName = "categories_time_taken_to_fetch_first_page";
                break;
            case 3:
                fieldName = "choices_number_times_selected";
                break;
            case 4:
                fieldName = "client_extras";
                break;
            case 5:
                fieldName = "error_counts";
                break;
            case 6:
                fieldName = "event_metadata";
                break;
            case 7:
                fieldName = "extra";
                break;
            case 8:
                fieldName = "extra_data";
                break;
            case 9:
                fieldName = "extra_info";
                break;
            case 10:
                fieldName = "extras";
                break;
            case 11:
                fieldName = "metadata";
                break;
            case 12:
                fieldName = "num_choices_fetched_per_category";
                break;
            case 13:
                fieldName = "poses_number_times_selected";
                break;
            case 14:
                fieldName = "query_params";
                break;
            case 15:
                fieldName = "tracking";
                break;
            case 16:
                fieldName = "video_player_dimensions";
                break;
            case 17:
                fieldName = "video_player_displacement";
                break;
            default:
                fieldName = "categories_number_times_selected";
                break;
        }
        // setMap and A0I both forward here with the index unchanged. A0A skips the table and calls
        // putMap with its own key.
        putMap(fieldName, value);
        return this;
    }

    /**
     * Writes a fixed key, "is_new_install", that no withBoolean index produces. It is final, so
     * subclasses cannot change it, and it returns nothing, so it ends a chain.
     */
    public final void setIsNewInstall(Boolean value) {
        putBoolean("is_new_install", value);
    }

    /**
     * Double setter over indices 1 to 9, with default "cast_client_time_ms". Unlike the other
     * indexed setters it returns void, so it must be the last call in a chain. A0K, its only
     * forwarder, returns void as well.
     */
    public void withDouble(Double value, int fieldIndex) {
        String fieldName;
        switch (fieldIndex) {
            case 1:
                fieldName = "client_timestamp_ms";
                break;
            case 2:
                fieldName = "dx";
                break;
            case 3:
                fieldName = "dy";
                break;
            case 4:
                fieldName = "time_since_requested";
                break;
            case 5:
                fieldName = "time_since_shown_when_dismissed";
                break;
            case 6:
                fieldName = "x";
                break;
            case 7:
                fieldName = "x2";
                break;
            case 8:
                fieldName = "y";
                break;
            case 9:
                fieldName = "y2";
                break;
            default:
                fieldName = "cast_client_time_ms";
                break;
        }
        // The boxed Double is passed on as is, so a null from A0K or a direct caller reaches
        // putDouble. For example, withDouble(v, 2) writes under "dx" and withDouble(v, 10) under
        // the default.
        putDouble(fieldName, value);
    }

    // The short names below are the forms the callers use for the methods above.
    public static USLEBaseShape0S0000000 A03(AnalyticsLogger6 analyticsLogger6, int eventIndex) {
        // Static alias of createForEventIndex. An instance method also named A03 takes a String
        // and a Boolean, and Java picks between them by argument types. A03(logger, 5) creates a
        // builder for "android_sapienz_user_event", while A03(key, flag) on an instance writes a
        // Boolean.
        return createForEventIndex(analyticsLogger6, eventIndex);
    }

    /**
     * A0B, shouldLog, isEnabled and isValid all return isSampled() unchanged, so the four can
     * never disagree; they differ only in the name callers use.
     */
    public boolean A0B() {
        return isSampled();
    }

    /**
     * Gives the same result as A0B. Nothing here caches the answer, so each call asks isSampled
     * again.
     */
    public boolean shouldLog() {
        return isSampled();
    }

    public boolean isEnabled() {
        return isSampled();
    }

    /**
     * No field or key is examined; the result is the isSampled answer alone, as for A0B.
     */
    public boolean isValid() {
        return isSampled();
    }

    /**
     * Calls log() without consulting isSampled in this method; whether sampling is honoured at
     * that point is decided in the base class. Callers that skip unsampled events check A0B or an
     * alias first.
     */
    public void A00() {
        log();
    }

    /**
     * Indexed string alias: A0G(s, 1) writes "action" exactly as withString(s, 1) does.
     */
    public USLEBaseShape0S0000000 A0G(String value, int fieldIndex) {
        return withString(value, fieldIndex);
    }

    /**
     * setString, withStringField, setStringField, setStringAt and setField all forward
     * identically. A change to the table in withString changes every one of them.
     */
    public USLEBaseShape0S0000000 setString(String value, int fieldIndex) {
        return withString(value, fieldIndex);
    }

    public USLEBaseShape0S0000000 withStringField(String value, int fieldIndex) {
        return withString(value, fieldIndex);
    }

    /**
     * The primitive long is boxed to Long before reaching withLong. Java chooses the indexed
     * withLong(Long, int) because a long cannot become the String key of the keyed overload.
     */
    public USLEBaseShape0S0000000 withLongField(long value, int fieldIndex) {
        return withLong(value, fieldIndex);
    }

    /**
     * Keyed overload beside the indexed withString(String, int). withString("a", 5) goes to the
     * index table, while withString("a", "b") stores "b" under "a". Mixing the two up changes
     * which key is written, with no compile error.
     */
    public USLEBaseShape0S0000000 withString(String key, String value) {
        // Goes through A08, the same path as a direct A08 call, so both end in putString.
        A08(key, value);
        return this;
    }

    /**
     * Writes under the caller's key via the instance A03 and skips the index table. The argument
     * types alone select this overload, because withBoolean(Boolean, int) takes the value first.
     */
    public USLEBaseShape0S0000000 withBoolean(String key, Boolean value) {
        A03(key, value);
        return this;
    }

    /**
     * Writes through put on the inherited event member instead of putLong, the path A07 uses. This
     * keyed Long write therefore does not pass through putLong.
     */
    public USLEBaseShape0S0000000 withLong(String key, Long value) {
        event.put(key, value);
        return this;
    }

    /**
     * Like withLong(String, Long), this calls event.put directly. A06, addInt and putInt write
     * integers through putInteger instead.
     */
    public USLEBaseShape0S0000000 withIntValue(String key, int value) {
        event.put(key, value);
        return this;
    }

    public USLEBaseShape0S0000000 setStringField(String value, int fieldIndex) {
        return withString(value, fieldIndex);
    }

    public USLEBaseShape0S0000000 setStringAt(String value, int fieldIndex) {
        return withString(value, fieldIndex);
    }

    /**
     * Despite its general name, it accepts only a String value and routes through the string
     * table.
     */
    public USLEBaseShape0S0000000 setField(String value, int fieldIndex) {
        return withString(value, fieldIndex);
    }

    /**
     * Same conversion as withLongField: the long is boxed and the indexed withLong is chosen. So
     * setLong(7L, 36) writes "fbid".
     */
    public USLEBaseShape0S0000000 setLong(long value, int fieldIndex) {
        return withLong(value, fieldIndex);
    }

    /**
     * Passes the Integer object through, so a null value reaches putInteger via withInteger
     * unchanged.
     */
    public USLEBaseShape0S0000000 A0E(Integer value, int fieldIndex) {
        return withInteger(value, fieldIndex);
    }

    /**
     * The primitive boolean is boxed, so this path always supplies TRUE or FALSE, never null. For
     * example, A0C(true, 28) writes "is_live".
     */
    public USLEBaseShape0S0000000 A0C(boolean value, int fieldIndex) {
        return withBoolean(value, fieldIndex);
    }

    /**
     * Void keyed form. The indexed setBoolean(boolean, int) below returns the builder, so the two
     * overloads differ in chaining as well as in how the key is chosen.
     */
    public void setBoolean(String key, Boolean value) {
        putBoolean(key, value);
    }

    /**
     * Hands the enum object itself to the inherited put, whereas putEnum below stores the
     * constant's name as a String. The same key and constant can therefore be written in two
     * different forms.
     */
    public void setEnum(String key, Enum value) {
        put(key, value);
    }

    /**
     * The parameter is a raw List, so element types are not checked here despite the name. It does
     * the same as addList.
     */
    public void setStringList(String key, List value) {
        putList(key, value);
    }

    /**
     * Indexed; the primitive float is boxed, so setFloat(0.5f, 6) writes 0.5 under "volume". The
     * keyed setFloat(String, Float) further down shares the name but writes under a caller key.
     */
    public USLEBaseShape0S0000000 setFloat(float value, int fieldIndex) {
        return withFloat(value, fieldIndex);
    }

    public USLEBaseShape0S0000000 setMap(Map value, int fieldIndex) {
        return withMap(value, fieldIndex);
    }

    /**
     * Same as A0C: the boolean is boxed, looked up in withBoolean's table, and the builder is
     * returned for chaining.
     */
    public USLEBaseShape0S0000000 setBoolean(boolean value, int fieldIndex) {
        return withBoolean(value, fieldIndex);
    }

    /**
     * Unlike withLongField and setLong, this takes a boxed Long, so null can pass through to
     * putLong.
     */
    public USLEBaseShape0S0000000 A0F(Long value, int fieldIndex) {
        return withLong(value, fieldIndex);
    }

    /**
     * Indexed List alias: A0H(list, 1) writes "events".
     */
    public USLEBaseShape0S0000000 A0H(List value, int fieldIndex) {
        return withList(value, fieldIndex);
    }

    /**
     * Indexed Map alias, identical to setMap.
     */
    public USLEBaseShape0S0000000 A0I(Map value, int fieldIndex) {
        return withMap(value, fieldIndex);
    }

    /**
     * Cannot return the builder, because withDouble returns void.
     */
    public void A0K(Double value, int fieldIndex) {
        withDouble(value, fieldIndex);
    }

    /**
     * Keyed String write with no table lookup; withString(String, String) goes through here.
     */
    public void A08(String key, String value) {
        putString(key, value);
    }

    /**
     * The instance A03, told apart from the static factory A03 by its parameter types;
     * withBoolean(String, Boolean) goes through here.
     */
    public void A03(String key, Boolean value) {
        putBoolean(key, value);
    }

    /**
     * Keyed Float write; setFloat(String, Float) does the same.
     */
    public void A05(String key, Float value) {
        putFloat(key, value);
    }

    /**
     * A06, addInt and putInt are three void names for the same putInteger call with a caller key.
     */
    public void A06(String key, Integer value) {
        putInteger(key, value);
    }

    public void addInt(String key, Integer value) {
        putInteger(key, value);
    }

    public void putInt(String key, Integer value) {
        putInteger(key, value);
    }

    public void setFloat(String key, Float value) {
        putFloat(key, value);
    }

    /**
     * One of three void keyed Boolean writers, along with A03 and setBoolean(String, Boolean).
     * withBoolean(String, Boolean) is the chainable one.
     */
    public void addBoolean(String key, Boolean value) {
        putBoolean(key, value);
    }

    /** Puts the enum constant's name. */
    public void putEnum(String key, Enum<?> value) {
        // A null enum gives a null String rather than a NullPointerException, because name() is
        // called only after the null check. A non-null constant is stored by its name(), so a
        // constant FOO becomes "FOO".
        putString(key, value == null ? null : value.name());
    }

    /**
     * Takes a primitive long, so the value is never null here. withLong(String, Long) is the keyed
     * Long path that can carry null, and it uses event.put rather than putLong.
     */
    public void A07(String key, long value) {
        putLong(key, value);
    }

    /**
     * Keyed map write that skips withMap's table; the raw Map is passed on unchecked.
     */
    public void A0A(String key, Map value) {
        putMap(key, value);
    }

    /**
     * Keyed list write; it makes the same call as setStringList.
     */
    public void addList(String key, List value) {
        putList(key, value);
    }
}

/*
 * Static preference-key tree built by chaining child() from two roots named "pages_manager_app/",
 * one under PrefKeys.root and one under PrefKeys.stringRoot, plus a messenger promo branch hung
 * directly off PrefKeys.root. Every key is created once during class initialization, and static
 * initializers run top to bottom, so a field must be declared after any key it derives from.
 * getRequiredKeys exposes a single key to the ProvidesRequiredKeys contract.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

/**
 * Preference keys for the Pages Manager app.
 */
public final class PagesManagerSettings implements ProvidesRequiredKeys {
    
    /**
     * Root for most keys in this class; almost every later field chains from it, directly or
     * through notificationsKey or internalKey.
     */
    public static final PrefKey2 appKey = (PrefKey2) PrefKeys.root.child("pages_manager_app/");
    /**
     * Separate root under the string-preference root; lastOpenPageIdKey and
     * igDirectThreadViewDraftKey are the only keys derived from it.
     */
    public static final PrefKey appStringKey = PrefKeys.stringRoot.child("pages_manager_app/");

    /**
     * The one key that getRequiredKeys reports.
     */
    public static final PrefKey lastOpenPageIdKey = appStringKey.child("last_open_page_id");

    public static final PrefKey2 muteUntilTimeKey = (PrefKey2) appKey.child("mute_until_time");
    public static final PrefKey2 appIconBadgeKey = (PrefKey2) appKey.child("app_icon_badge");
    public static final PrefKey2 videoUploadRawKey = (PrefKey2) appKey.child("video_upload_raw");
    public static final PrefKey2 photosUploadHdKey = (PrefKey2) appKey.child("photos_upload_hd");

    /**
     * Parent of the tips, sound, ringtone, vibrate and push keys below; it must stay declared
     * before them because static fields initialize in order.
     */
    public static final PrefKey2 notificationsKey = (PrefKey2) appKey.child("notifications/");

    public static final PrefKey2 tipsAndRemindersKey = (PrefKey2) notificationsKey.child("tips_and_reminders");

    public static final PrefKey2 soundEnabledKey = (PrefKey2) notificationsKey.child("sound_enabled");
    public static final PrefKey2 ringtoneUriKey = (PrefKey2) notificationsKey.child("ringtone_uri");
    public static final PrefKey2 vibrateEnabledKey = (PrefKey2) notificationsKey.child("vibrate_enabled");
    public static final PrefKey2 pushEnabledKey = (PrefKey2) notificationsKey.child("push_enabled");

    public static final PrefKey2 publishDialogEnabledKey = (PrefKey2) appKey.child("publish_dialog_enabled");
    public static final PrefKey2 publishDialogDisabledTimestampKey =
            (PrefKey2) appKey.child("publish_dialog_disabled_timestamp");
    
    /**
     * Parent of the five keys that follow; draftsPostMegaphoneVisibleKey after them hangs off
     * appKey, not internalKey.
     */
    public static final PrefKey2 internalKey = (PrefKey2) appKey.child("internal/");
    public static final PrefKey2 sandboxKey = (PrefKey2) internalKey.child("sandbox");
    public static final PrefKey2 webviewResetKey = (PrefKey2) internalKey.child("webview_reset");
    public static final PrefKey2 nuxVisibilityKey = (PrefKey2) internalKey.child("nux_visibility");
    public static final PrefKey2 pmaTabsOverrideKey = (PrefKey2) internalKey.child("pma_tabs_override");
    public static final PrefKey2 pmaLandingTabOverrideKey = (PrefKey2) internalKey.child("pma_landing_tab_override");
    public static final PrefKey2 draftsPostMegaphoneVisibleKey = (PrefKey2) appKey.child("drafts_post_megaphone_visible");

    /**
     * Rooted at PrefKeys.root rather than appKey, so this key and dismissedTimeKey sit outside
     * appKey's subtree.
     */
    public static final PrefKey2 messengerVersionPromoKey = (PrefKey2) PrefKeys.root.child("messenger/version_promo/");
    public static final PrefKey2 dismissedTimeKey = (PrefKey2) messengerVersionPromoKey.child("dismissed_time");
    
    /**
     * Two-level key: an intermediate unified_inbox/ child of appKey that no field keeps, with the
     * stored key one level below it.
     */
    public static final PrefKey2 syncProtocolForceRefreshedKey =
        (PrefKey2) ((PrefKey2) appKey.child("unified_inbox/")).child("sync_protocol_force_refreshed/");
    
    public static final PrefKey2 xmaOverrideKey = (PrefKey2) appKey.child("xma_override/");
    public static final PrefKey2 igDirectDoubleTapToLikeKey = (PrefKey2) appKey.child("ig_direct_double_tap_to_like/");
    public static final PrefKey2 unifiedThreadsOverrideKey = (PrefKey2) appKey.child("unified_threads_override/");
    public static final PrefKey2 unifiedCommentsOverrideKey = (PrefKey2) appKey.child("unified_comments_override/");
    public static final PrefKey2 unifiedThreadsMessengerBannerKey = (PrefKey2) appKey.child("unified_threads_messenger_banner/");
    public static final PrefKey2 unifiedThreadsInstagramBannerKey = (PrefKey2) appKey.child("unified_threads_instagram_banner/");
    public static final PrefKey2 unifiedThreadsTabUpsellBannerKey = (PrefKey2) appKey.child("unified_threads_tab_upsell_banner/");
    public static final PrefKey2 unifiedThreadsGuestModeBannerKey = (PrefKey2) appKey.child("unified_threads_guest_mode_banner/");
    public static final PrefKey2 xmaEducationTimestampKey = (PrefKey2) appKey.child("xma_education_timestamp/");
    public static final PrefKey2 xmaEducationTestModeKey = (PrefKey2) appKey.child("xma_education_test_mode/");
    public static final PrefKey2 messengerLwiBannerTimestampKey = (PrefKey2) appKey.child("messenger_lwi_banner_timestamp/");
    public static final PrefKey2 facebookLwiBannerTimestampKey = (PrefKey2) appKey.child("facebook_lwi_banner_timestamp/");

    /**
     * Unlike its ig_direct neighbours this key derives from appStringKey, and it is assigned
     * without a cast.
     */
    public static final PrefKey2 igDirectThreadViewDraftKey = appStringKey.child("ig_direct_thread_view_draft/");
    public static final PrefKey2 igDirectTabDotKey = (PrefKey2) appKey.child("ig_direct_tab_dot/");
    public static final PrefKey2 igDirectUpsellBannerKey = (PrefKey2) appKey.child("ig_direct_upsell_banner/");

    /**
     * Paired sandbox keys for the MQTT client, both direct children of appKey.
     */
    public static final PrefKey2 mqttClientUseSandboxKey = (PrefKey2) appKey.child("mqtt_client_use_sandbox_key");
    public static final PrefKey2 mqttClientSandboxPreferenceKey =
            (PrefKey2) appKey.child("mqtt_client_sandbox_preference_key");

    public static final PrefKey2 pmaPushabilityBannerImpressionCountKey =
            (PrefKey2) appKey.child("pma_pushability_banner_impression_count");

    public static final PrefKey2 contactDetailIsFirstTimeFetchedKey = (PrefKey2) appKey.child("contact_detail_is_first_time_fetched/");
    public static final PrefKey2 contactDetailShouldShowSuggestedLabelsKey = (PrefKey2) appKey.child("contact_detail_should_show_suggested_labels/");

    public static final PrefKey2 automatedResponsesNuxKey = (PrefKey2) appKey.child("automated_responses_nux/");

    /**
     * Returns only lastOpenPageIdKey; a key added to this class is not required unless it is also
     * added to this set.
     */
    @Override
    public final ImmutableSet getRequiredKeys() {
        return ImmutableSet.of(lastOpenPageIdKey);
    }
}

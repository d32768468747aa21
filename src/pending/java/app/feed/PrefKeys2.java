/*
 * Defines preference keys as static constants, each derived once at class load by calling child on
 * one of two root prefixes. Most keys hang off rootPrefix, the "fb_android/" child of
 * PrefsHolder.ROOT, and are cast to PrefKey2. Two keys hang off rootPrefixAlt, the same name under
 * PrefsHolder.ALT_ROOT, and keep the PrefKey type. Each string passed to child is part of the
 * derived key, so editing one yields a different key.
 */
package app.feed;

/**
 * All members are static, and nothing in the class uses an instance.
 */
public final class PrefKeys2 implements PrefKeysProvider {
    /**
     * Java runs this initializer before the static block below because it comes first in the
     * source. The block reads this field, so it would see null if the declaration were moved after
     * the block.
     */
    public static final PrefKey2 rootPrefix = (PrefKey2) PrefsHolder.ROOT.child("fb_android/");
    /**
     * Same child name as rootPrefix but taken from ALT_ROOT and typed PrefKey with no cast. Only
     * loginBroadcastedCrossApp and darkModeV3 are derived from it.
     */
    public static final PrefKey rootPrefixAlt = PrefsHolder.ALT_ROOT.child("fb_android/");
    /**
     * This field and every field after it are assigned in the static block rather than at
     * declaration, so their values exist only once class initialization has finished.
     */
    public static final PrefKey2 kvmPrefix;
    public static final PrefKey2 uvmPrefix;
    public static final PrefKey2 eventsPrefix;
    public static final PrefKey2 clientTimeOffsetViaLoginApprovals;
    public static final PrefKey2 loginApprovalsSecret;
    public static final PrefKey2 videoStallBugReport;
    public static final PrefKey2 videoSpecDisplay;
    public static final PrefKey2 photo360SpecDisplay;
    public static final PrefKey2 videoInlineUnmute;
    public static final PrefKey2 videoLoggingLevel;
    public static final PrefKey2 videoForceAutoplay;
    public static final PrefKey2 videoHomeForcePrefetch;
    public static final PrefKey2 videoHomeDataFetchToast;
    public static final PrefKey2 videoHomeDebugOverlay;
    public static final PrefKey2 watchGrowthDebugOverlay;
    public static final PrefKey2 inProgressLoginTimestamp;
    public static final PrefKey2 lastLoginTime;
    public static final PrefKey2 lastUsername;
    public static final PrefKey2 hashedUid;
    public static final PrefKey2 lastLogoutTime;
    public static final PrefKey2 internSettingsHistory;
    public static final PrefKey2 jewelFooterPromoShownSinceReset;
    public static final PrefKey2 jewelFooterPromoShownTotal;
    public static final PrefKey2 jewelFooterPromoLastShown;
    public static final PrefKey2 insightsContextCapture;
    public static final PrefKey2 insightsContextCaptureManual;
    public static final PrefKey2 inAppBrowserProfiling;
    public static final PrefKey2 inAppBrowserDebugOverlay;
    /**
     * Typed PrefKey rather than PrefKey2 because it comes from rootPrefixAlt; its neighbours all
     * come from rootPrefix.
     */
    public static final PrefKey loginBroadcastedCrossApp;
    public static final PrefKey2 facecastDebugOverlay;
    public static final PrefKey2 facecastBroadcastEstablishedDebugToast;
    public static final PrefKey2 firstBootPageSeenV4;
    public static final PrefKey2 scrollAwayThreshold;
    public static final PrefKey2 gltfSceneOverlay;
    public static final PrefKey2 showAutodownloadNotification;
    public static final PrefKey2 videoViewabilityLoggingDebug;
    public static final PrefKey2 enableNotificationsDebugMode;
    public static final PrefKey2 enableNewsFeedStartupDebugMode;
    public static final PrefKey2 disableMarkAsSeenReadMutations;
    public static final PrefKey2 disableNotifPreprocess;
    public static final PrefKey2 fbEmojiDebugMode;
    public static final PrefKey2 fbEmojiHighlightMultipleParsing;
    public static final PrefKey2 fbuiViewHighlighter;
    public static final PrefKey2 fbuiViewHighlighterViews;
    public static final PrefKey2 fbuiViewHighlighterComponents;
    public static final PrefKey2 fbuiViewHighlighterType;
    public static final PrefKey2 zeroHeaderOptinState;
    public static final PrefKey2 zeroCarrierName;
    public static final PrefKey2 zbPingUrl;
    public static final PrefKey2 zbPingFreePixel;
    public static final PrefKey2 zbRequestDelayInMs;
    public static final PrefKey2 componentScriptDebugOverlay;
    public static final PrefKey2 navigationButtonOverlay;
    public static final PrefKey2 inboxTrialEnabled;
    /**
     * Typed PrefKey for the same reason as loginBroadcastedCrossApp: it is derived from the alt
     * root.
     */
    public static final PrefKey darkModeV3;
    public static final PrefKey2 darkModeToggleEnabled;
    public static final PrefKey2 darkPinkMode;
    public static final PrefKey2 attributionIdOverlay;
    public static final PrefKey2 redblockBackground;
    public static final PrefKey2 redblockVisibility;
    public static final PrefKey2 uiqrCompatibilityMode;
    public static final PrefKey2 startChatTooltipSeen;
    public static final PrefKey2 colorDetectionEnabled;
    public static final PrefKey2 mibAppInstallationInfoLastUpdateTime;

    static {
        // rootKey, rootKey2 and rootKey3 all refer to the same rootPrefix object, held as a
        // HierarchicalKey. Each child result is cast back to PrefKey2. If child returned another
        // type, the cast would throw ClassCastException during class initialization, which would
        // surface as ExceptionInInitializerError on first use of the class.
        HierarchicalKey rootKey = rootPrefix;
        // Worked example: kvmPrefix is PrefsHolder.ROOT.child("fb_android/").child("kvm/"). This
        // name and the next four end in "/", the same form as the root's own name, while every
        // later name does not.
        kvmPrefix = (PrefKey2) rootKey.child("kvm/");
        uvmPrefix = (PrefKey2) rootKey.child("uvm/");
        eventsPrefix = (PrefKey2) rootKey.child("events/");
        clientTimeOffsetViaLoginApprovals = (PrefKey2) rootKey.child("client_time_offset_via_login_approvals/");
        loginApprovalsSecret = (PrefKey2) rootKey.child("login_approvals_secret/");
        // From here on the names have no trailing "/" and are used as single keys under the root.
        videoStallBugReport = (PrefKey2) rootKey.child("video_stall_bug_report");
        videoSpecDisplay = (PrefKey2) rootKey.child("video_spec_display");
        photo360SpecDisplay = (PrefKey2) rootKey.child("photo_360_spec_display");
        videoInlineUnmute = (PrefKey2) rootKey.child("video_inline_unmute");
        videoLoggingLevel = (PrefKey2) rootKey.child("video_logging_level");
        videoForceAutoplay = (PrefKey2) rootKey.child("video_force_autoplay");
        videoHomeForcePrefetch = (PrefKey2) rootKey.child("video_home_force_prefetch");
        videoHomeDataFetchToast = (PrefKey2) rootKey.child("video_home_data_fetch_toast");
        videoHomeDebugOverlay = (PrefKey2) rootKey.child("video_home_debug_overlay");
        watchGrowthDebugOverlay = (PrefKey2) rootKey.child("watch_growth_debug_overlay");
        inProgressLoginTimestamp = (PrefKey2) rootKey.child("in_progress_login_timestamp");
        lastLoginTime = (PrefKey2) rootKey.child("last_login_time");
        lastUsername = (PrefKey2) rootKey.child("last_username");
        hashedUid = (PrefKey2) rootKey.child("hashed_uid");
        lastLogoutTime = (PrefKey2) rootKey.child("last_logout_time");
        internSettingsHistory = (PrefKey2) rootKey.child("intern_settings_history");
        jewelFooterPromoShownSinceReset = (PrefKey2) rootKey.child("jewel_footer_promo_times_shown_since_last_reset");
        jewelFooterPromoShownTotal = (PrefKey2) rootKey.child("jewel_footer_promo_times_shown_total");
        jewelFooterPromoLastShown = (PrefKey2) rootKey.child("jewel_footer_promo_last_shown_secs");
        insightsContextCapture = (PrefKey2) rootKey.child("insights_context_capture");
        insightsContextCaptureManual = (PrefKey2) rootKey.child("insights_context_capture_manual");
        inAppBrowserProfiling = (PrefKey2) rootKey.child("in_app_browser_profiling");
        inAppBrowserDebugOverlay = (PrefKey2) rootKey.child("in_app_browser_debug_overlay");
        // Derived from the alt root, so no PrefKey2 cast is applied here, unlike the assignments
        // on either side.
        loginBroadcastedCrossApp = rootPrefixAlt.child("login_broadcasted_cross_app");
        // Loads rootPrefix into a new local; the following keys continue from the same root as
        // before.
        HierarchicalKey rootKey2 = rootPrefix;
        facecastDebugOverlay = (PrefKey2) rootKey2.child("facecast_debug_overlay");
        facecastBroadcastEstablishedDebugToast = (PrefKey2) rootKey2.child("facecast_broadcast_established_debug_toast");
        firstBootPageSeenV4 = (PrefKey2) rootKey2.child("first_boot_page_seen_v4");
        scrollAwayThreshold = (PrefKey2) rootKey2.child("scroll_away_threshold");
        gltfSceneOverlay = (PrefKey2) rootKey2.child("gltf_scene_overlay");
        showAutodownloadNotification = (PrefKey2) rootKey2.child("show_autodownload_notification");
        videoViewabilityLoggingDebug = (PrefKey2) rootKey2.child("video_viewability_logging_debug");
        enableNotificationsDebugMode = (PrefKey2) rootKey2.child("enable_notifications_debug_mode");
        enableNewsFeedStartupDebugMode = (PrefKey2) rootKey2.child("enable_news_feed_startup_debug_mode");
        disableMarkAsSeenReadMutations = (PrefKey2) rootKey2.child("disable_mark_as_seen_read_mutations");
        disableNotifPreprocess = (PrefKey2) rootKey2.child("disable_notif_preprocess");
        fbEmojiDebugMode = (PrefKey2) rootKey2.child("fb_emoji_debug_mode");
        fbEmojiHighlightMultipleParsing = (PrefKey2) rootKey2.child("fb_emoji_highlight_multiple_parsing");
        fbuiViewHighlighter = (PrefKey2) rootKey2.child("fbui_view_highlighter");
        fbuiViewHighlighterViews = (PrefKey2) rootKey2.child("fbui_view_highlighter_highlight_views");
        fbuiViewHighlighterComponents = (PrefKey2) rootKey2.child("fbui_view_highlighter_highlight_components");
        fbuiViewHighlighterType = (PrefKey2) rootKey2.child("fbui_view_highlighter_highlight_type");
        zeroHeaderOptinState = (PrefKey2) rootKey2.child("zero_header_optin_state");
        zeroCarrierName = (PrefKey2) rootKey2.child("zero_carrier_name");
        zbPingUrl = (PrefKey2) rootKey2.child("zb_ping_url");
        zbPingFreePixel = (PrefKey2) rootKey2.child("zb_ping_free_pixel");
        zbRequestDelayInMs = (PrefKey2) rootKey2.child("zb_request_delay_in_ms");
        componentScriptDebugOverlay = (PrefKey2) rootKey2.child("componentscript_debug_overlay");
        navigationButtonOverlay = (PrefKey2) rootKey2.child("navigation_button_overal");
        inboxTrialEnabled = (PrefKey2) rootKey2.child("inbox_trial_enabled");
        // The second and last key taken from the alt root.
        darkModeV3 = rootPrefixAlt.child("dark_mode_v3");
        // The same root again for the remaining keys.
        HierarchicalKey rootKey3 = rootPrefix;
        darkModeToggleEnabled = (PrefKey2) rootKey3.child("dark_mode_toggle_enabled");
        darkPinkMode = (PrefKey2) rootKey3.child("dark_pink_mode");
        attributionIdOverlay = (PrefKey2) rootKey3.child("attribution_id_overlay");
        redblockBackground = (PrefKey2) rootKey3.child("redblock_background");
        redblockVisibility = (PrefKey2) rootKey3.child("redblock_visibility");
        uiqrCompatibilityMode = (PrefKey2) rootKey3.child("uiqr_compatibility_mode");
        startChatTooltipSeen = (PrefKey2) rootKey3.child("start_chat_tooltip_seen");
        colorDetectionEnabled = (PrefKey2) rootKey3.child("color_detection_enabled");
        // Last assignment in the block. Java requires every static final field here to be assigned
        // exactly once, and it checks this at compile time.
        mibAppInstallationInfoLastUpdateTime = (PrefKey2) rootKey3.child("mib_app_installation_info_last_update_time");
    }
}

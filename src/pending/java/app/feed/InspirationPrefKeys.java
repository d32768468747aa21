/*
 * Declares the inspiration preference keys as static constants and reports some of them through
 * getAllPrefKeys. Keys hang off two parents that share the "inspiration_prefs/" segment but start
 * from different bases: INSPIRATION_PREFS under PrefKeys.PREFS, typed PrefKey, and
 * INSPIRATION_PREFS_ROOT under PrefKeys.ROOT, whose children are cast to PrefKey2. Which parent a
 * key uses decides its full path, so moving a key between them yields a different key.
 */
package app.feed;

import com.google.common.collect.ImmutableSet;

public final class InspirationPrefKeys implements PrefKeysProvider {
    /**
     * Static fields initialize in textual order, so both parents must stay declared above every
     * key built from them, or child would be called on null during class initialization.
     */
    public static final PrefKey2 INSPIRATION_PREFS_ROOT = (PrefKey2) PrefKeys.ROOT.child("inspiration_prefs/");
    public static final PrefKey INSPIRATION_PREFS = PrefKeys.PREFS.child("inspiration_prefs/");
    /**
     * The key comes from its parent and this string, not the constant's name, so renaming a
     * constant keeps the key while editing the string gives a new, separate key.
     */
    public static final PrefKey CAM_FACING_FRONT = INSPIRATION_PREFS.child("cam_facing_front");
    public static final PrefKey NUX_VIDEO = INSPIRATION_PREFS.child("inspiration_nux_video_pref_key");
    public static final PrefKey RECENTLY_USED_EFFECTS = INSPIRATION_PREFS.child("inspiration_recently_used_effects_pref_key");
    public static final PrefKey RECENTLY_USED_STICKERS = INSPIRATION_PREFS.child("inspiration_recently_used_stickers_pref_key");
    /**
     * ROOT-based keys are cast to PrefKey2 in static initializers; a failing cast would stop the
     * class from initializing.
     */
    public static final PrefKey2 CAMERA_SHORTCUT_INSTALLED = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_camera_shortcut_installed_perf_key");
    public static final PrefKey2 CAMERA_SHORTCUT_LAST_SHOWN_TIME_MS = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_camera_shortcut_last_shown_time_ms");
    public static final PrefKey2 NUM_POSTS_SINCE_INSTALL_DIALOG = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_num_posts_since_install_dialog_shown");
    public static final PrefKey2 NUM_SAVES_SINCE_DIALOG_ON_SAVE = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_num_saves_since_dialog_shown_on_save");
    public static final PrefKey2 HAS_POSTED_WITH_STORY_SHORTCUT = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_has_posted_with_story_shortcut");
    public static final PrefKey LAST_SEEN_NEW_EFFECTS = INSPIRATION_PREFS.child("inspiration_last_seen_new_effects");
    public static final PrefKey LAST_PRECAPTURE_NEW_EFFECTS = INSPIRATION_PREFS.child("inspiration_last_precapture_new_effects");
    public static final PrefKey LAST_POSTCAPTURE_NEW_EFFECTS = INSPIRATION_PREFS.child("inspiration_last_postcapture_new_effects");
    public static final PrefKey HAS_OPENED_TRAY_WITH_NEW_EFFECTS_BADGE = INSPIRATION_PREFS.child("inspiration_has_opened_tray_with_new_effects_badge");
    public static final PrefKey LAST_PREFETCHED_NEW_EFFECTS = INSPIRATION_PREFS.child("inspiration_last_prefetched_new_effects");
    public static final PrefKey2 LOGGING_SETTING = (PrefKey2) INSPIRATION_PREFS_ROOT.child("logging_setting");
    public static final PrefKey2 TOTAL_TIMES_SHORTCUT_DIALOG_SHOWN = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiraiton_total_times_shortcut_dialog_shown");
    public static final PrefKey2 VIDEO_TRIMMING_NUX_DISMISSED = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_video_trimming_nux_has_dismissed_pref_key");
    public static final PrefKey2 NUX_EMPLOYEE_RESET_COUNTER = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_nux_employee_reset_counter_pref_key");
    public static final PrefKey LAST_METADATA_PREFETCH_TIME = INSPIRATION_PREFS.child("last_successful_metadata_prefetch_time_seconds");
    /**
     * Unlike LAST_METADATA_PREFETCH_TIME above, this key is left out of getAllPrefKeys.
     */
    public static final PrefKey LAST_FACETRACKER_PREFETCH_TIME = INSPIRATION_PREFS.child("last_successful_facetracker_prefetch_time_seconds");
    public static final PrefKey2 INTERSTITIAL_NEXT_SHOW_TIME_MS = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_interstitial_manager_next_show_time_ms");
    public static final PrefKey2 MSQRD_COMPRESSION_CAPABILITIES_KEY = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_cached_msqrd_compression_capabilies_key");
    public static final PrefKey2 MSQRD_COMPRESSION_CAPABILITIES_VALUE = (PrefKey2) INSPIRATION_PREFS_ROOT.child("inspiration_cached_msqrd_compression_capabilies_value");
    public static final PrefKey2 AUTO_SAVE_SHARED_MEDIA = (PrefKey2) INSPIRATION_PREFS_ROOT.child("auto_save_shared_media");
    public static final PrefKey2 AUTO_SAVE_CAPTURED_MEDIA = (PrefKey2) INSPIRATION_PREFS_ROOT.child("auto_save_captured_media");
    /**
     * Neither cross-posting key is returned by getAllPrefKeys.
     */
    public static final PrefKey CROSS_POSTING_TO_INSTAGRAM_SETTING = INSPIRATION_PREFS.child("facebook_cross_posting_to_instagram_setting");
    public static final PrefKey CROSS_POSTING_TO_INSTAGRAM_ACCOUNT_NAME = INSPIRATION_PREFS.child("facebook_cross_posting_to_instagram_account_name");

    public static final PrefKey LAST_ACTIVE_SESSION_TIMESTAMPS = INSPIRATION_PREFS.child("last_active_session_timestamps");
    public static final PrefKey HAS_OPENED_PRIVATE_GALLERY_TAB = INSPIRATION_PREFS.child("has_opened_private_gallery_tab");
    /**
     * Left out of getAllPrefKeys, unlike the two keys above it.
     */
    public static final PrefKey REACTION_STICKER_TRAY_ANIMATION_TIMES_SEEN = INSPIRATION_PREFS.child("reaction_sticker_tray_animation_times_seen");

    /**
     * Ends in a slash like the two parents, unlike the other keys.
     */
    public static final PrefKey TEXT_MODE_LANDING_BACKGROUND_INFO = INSPIRATION_PREFS.child("text_mode_landing_background_info/");

    /**
     * This key and the next three are left out of getAllPrefKeys; the three after them are
     * included.
     */
    public static final PrefKey SELECTED_TONE_EFFECT = INSPIRATION_PREFS.child("selected_tone_effect");
    public static final PrefKey2 TEXT_MODE_KEYBOARD_HEIGHT = (PrefKey2) INSPIRATION_PREFS_ROOT.child("text_mode_keyboard_height");
    public static final PrefKey HAS_OPENED_MULTI_TAGGING_TRAY = INSPIRATION_PREFS.child("has_opened_multi_tagging_tray");
    public static final PrefKey2 PLATFORM_SHARING_MUSIC_STICKER_BLACKLISTED_APP_IDS = INSPIRATION_PREFS.child("platform_sharing_music_sticker_blacklisted_app_ids");
    public static final PrefKey MOOD_BASE_RECENTLY_SEARCHED_CATEGORIES = INSPIRATION_PREFS.child("mood_base_recently_searched_categories");
    public static final PrefKey PRIVACY_FRIEND_LIST_SORT_OPTION = INSPIRATION_PREFS.child("privacy_friend_list_sort_option");
    public static final PrefKey IS_ARCHIVE_EMPTY = INSPIRATION_PREFS.child("is_archive_empty");

    /**
     * Returns 15 keys, all children of INSPIRATION_PREFS and none from INSPIRATION_PREFS_ROOT; a
     * new key is returned only once it is added to this list. ImmutableSet.of keeps the listed
     * order and drops a repeated element.
     */
    @Override
    public final ImmutableSet getAllPrefKeys() {
        return ImmutableSet.of(
                CAM_FACING_FRONT,
                NUX_VIDEO,
                RECENTLY_USED_EFFECTS,
                LAST_METADATA_PREFETCH_TIME
                , LAST_SEEN_NEW_EFFECTS
                , LAST_PRECAPTURE_NEW_EFFECTS,
                LAST_POSTCAPTURE_NEW_EFFECTS,
                LAST_PREFETCHED_NEW_EFFECTS,
                HAS_OPENED_TRAY_WITH_NEW_EFFECTS_BADGE
                , LAST_ACTIVE_SESSION_TIMESTAMPS
                , RECENTLY_USED_STICKERS
                , HAS_OPENED_PRIVATE_GALLERY_TAB
                , MOOD_BASE_RECENTLY_SEARCHED_CATEGORIES
                , PRIVACY_FRIEND_LIST_SORT_OPTION
                , IS_ARCHIVE_EMPTY);
    }
}

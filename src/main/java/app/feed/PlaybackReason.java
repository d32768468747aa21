/*
 * Lists the reasons a player is asked to play, pause or seek, each paired with a fixed lowercase
 * string kept in value.
 */
package app.feed;

/**
 * Why a player was asked to play, pause or seek. Players pass it on to their listeners and
 * loggers with each state change.
 */
public enum PlaybackReason {
    /**
     * UNSET is the starting reason, since PlaybackSnapshotBuilder's playReason holds it until a
     * reason is set.
     */
    UNSET("unset"),
    /**
     * BY_USER and BY_USER_GESTURE are separate constants with distinct strings, so the two reasons
     * stay told apart.
     */
    BY_USER("user_initiated"),
    BY_USER_GESTURE("user_gesture"),
    BY_AUTOPLAY("autoplay"),
    BY_PLAYER("player"),
    BY_PLUGIN("plugin"),
    BY_INLINE_FULLSCREEN_TRANSITION("inline_fullscreen_transition"),
    BY_INLINE_VIDEO_SNAPSHOT_ANIMATION("inline_video_snapshot_animation"),
    BY_COMMERCIAL_BREAK("commercial_break"),
    BY_LIVE_REWIND("live_rewind"),
    BY_LIVE_WITH("live_with"),
    BY_LIVE_COPYRIGHT_ACTION("live_copyright_action"),
    BY_LIVING_ROOM("living_room"),
    BY_SEEKBAR_CONTROLLER("seekbar_controller"),
    BY_ABSOLUTE_SEEK_BY_TRANSITION("absolute_seek_by_transition"),
    BY_VIDEO_ADS_CYOA_ITEM_CLICK("video_ads_cyoa_item_click"),
    BY_TV_CASTING("tv_casting"),
    BY_CHROME_CAST("chrome_cast"),
    BY_SHORT_FORM_VIDEO_INVISIBLE("short_form_video_invisible"),
    BY_SHORT_FORM_VIDEO_FULLY_VISIBLE("short_form_video_fully_visible"),
    BY_REPORTING_FLOW("reporting_flow"),
    BY_GO_TO_POLL_ACTION("go_to_poll_action"),
    BY_BACKGROUND_PLAY("background_play"),
    BY_ANDROID("android"),
    BY_FLYOUT("flyout"),
    BY_SURFACE("surface"),
    BY_DEBUG_SILENT("debug_silent"),
    BY_COPYRIGHT_ACTION("copyright_action"),
    BY_LIVE_POLLING("live_polling"),
    BY_POLL_INDICATOR_TAPPED_ACTION("poll_indicator_tapped_action"),
    BY_ABSOLUTE_SEEK_BY_TRANSITION_WITH_PREVIEW("absolute_seek_by_transition_with_preview"),
    BY_USER_ENTER_APP("user_enter_app"),
    BY_USER_SWIPE("user_swipe"),
    BY_SHORT_FORM_VIDEO_ONPAUSE("short_form_video_onpause"),
    BY_SHORT_FORM_VIDEO_ONRESUME("short_form_video_onresume");

    /**
     * value differs from name(): BY_USER gives "user_initiated", not "BY_USER".
     */
    public final String value;

    /**
     * Each constant sets its string once here, and the field is final, so it never changes
     * afterwards.
     */
    PlaybackReason(String value) {
        this.value = value;
    }
}

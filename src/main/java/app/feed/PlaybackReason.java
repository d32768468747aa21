package app.feed;

/**
 * Why a player was asked to play, pause or seek. Players pass it on to their listeners and
 * loggers with each state change.
 */
public enum PlaybackReason {
    UNSET("unset"),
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
    BY_BACKGROUND_PLAY("background_play");

    public final String value;

    PlaybackReason(String value) {
        this.value = value;
    }
}

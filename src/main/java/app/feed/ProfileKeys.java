package app.feed;

/**
 * Keys of the per-user preferences of the app.
 */
public final class ProfileKeys {
    public static final String ADDITIONAL_OPTION = "/lasso/additional_option";
    public static final String ANONYMOUS_LOGIN_ENABLED = "/lasso/anonymous_login_enabled";
    public static final String COMPETITION_TOOLTIP_SHOWN = "/lasso/competition_tooltip_shown";
    public static final String FIRST_RUN = "/lasso/first_run";
    public static final String GOOD_BEHAVIOR_EVENT_LOGGED = "/lasso/good_behavior_event_logged";
    public static final String LIKED_VIDEOS_TIME = "/lasso/liked_videos_time";
    public static final String LIKES_TOOLTIP_SHOWN_AT = "/lasso/likes_tooltip_shown_at";
    public static final String POSTED_VIDEOS_TIME = "/lasso/posted_videos_time";
    public static final String PREFERENCE_TOOLTIP_SHOWN = "/lasso/preference_tooltip_shown";
    public static final String PRIMARY_DESTINATION = "/lasso/primary_destination";
    public static final String PRIMARY_OPTION = "/lasso/primary_option";
    public static final String RATE_APP_DISABLED = "/lasso/rate_app_disabled";
    public static final String SAVE_TO_CAMERA_ROLL = "/lasso/save_to_camera_roll";
    public static final String SECONDARY_DESTINATION = "/lasso/secondary_destination";
    public static final String SECONDARY_OPTION = "/lasso/secondary_option";
    public static final String SESSION_COUNT = "/lasso/session_count";
    public static final String SHARE_SHEET_OVERFLOW_NUX = "/lasso/share_sheet_overflow_nux";
    public static final String SHARE_TO_FACEBOOK = "/lasso/share_to_facebook";
    public static final String SHARE_TO_INSTAGRAM_FEED = "/lasso/share_to_instagram_feed";
    public static final String SHARE_TO_INSTAGRAM_STORY = "/lasso/share_to_instagram_story";
    public static final String SHARE_TO_MESSENGER = "/lasso/share_to_messenger";
    public static final String SHARE_TO_STORIES = "/lasso/share_to_stories";
    public static final String SHARE_TO_TIMELINE = "/lasso/share_to_timeline";
    public static final String SHARE_WATERMARK = "/lasso/share_watermark";
    public static final String STORY_TO_FACEBOOK = "/lasso/story_to_facebook";
    public static final String WATCHED_VIDEOS_TIME = "/lasso/watched_videos_time";
    public static final String endOfLassoSeen = "/lasso/end_of_lasso_seen";
    public static final String lastDailyPromptTime = "/lasso/last_daily_prompt_time";
    public static final String lastFeedPromptTime = "/lasso/last_feed_prompt_time";
    public static final String nuxShown = "/lasso/nux_shown";
    public static final String postCountKey = "/lasso/post_count_key";
    public static final String unavailableInCountry = "/lasso/unavailable_in_country";

    private ProfileKeys() {
    }
}

/*
 * Holds the preference keys as constants, each under the common "/lasso/" prefix. A private
 * constructor keeps the class from being instantiated.
 */
package app.feed;

/**
 * Keys of the per-user preferences of the app.
 */
public final class ProfileKeys {
    /**
     * The upper-case keys are in alphabetical order. Each key's path must stay distinct from all
     * the others, or two settings would read and write the same value.
     */
    public static final PrefKey ADDITIONAL_OPTION = new PrefKey("/lasso/additional_option");
    public static final PrefKey ANONYMOUS_LOGIN_ENABLED = new PrefKey("/lasso/anonymous_login_enabled");
    public static final PrefKey COMPETITION_TOOLTIP_SHOWN = new PrefKey("/lasso/competition_tooltip_shown");
    public static final PrefKey FIRST_RUN = new PrefKey("/lasso/first_run");
    public static final PrefKey GOOD_BEHAVIOR_EVENT_LOGGED = new PrefKey("/lasso/good_behavior_event_logged");
    public static final PrefKey LIKED_VIDEOS_TIME = new PrefKey("/lasso/liked_videos_time");
    public static final PrefKey LIKES_TOOLTIP_SHOWN_AT = new PrefKey("/lasso/likes_tooltip_shown_at");
    public static final PrefKey POSTED_VIDEOS_TIME = new PrefKey("/lasso/posted_videos_time");
    public static final PrefKey PREFERENCE_TOOLTIP_SHOWN = new PrefKey("/lasso/preference_tooltip_shown");
    /**
     * Primary and secondary destinations and options are stored as four separate keys.
     */
    public static final PrefKey PRIMARY_DESTINATION = new PrefKey("/lasso/primary_destination");
    public static final PrefKey PRIMARY_OPTION = new PrefKey("/lasso/primary_option");
    public static final PrefKey RATE_APP_DISABLED = new PrefKey("/lasso/rate_app_disabled");
    public static final PrefKey SAVE_TO_CAMERA_ROLL = new PrefKey("/lasso/save_to_camera_roll");
    public static final PrefKey SECONDARY_DESTINATION = new PrefKey("/lasso/secondary_destination");
    public static final PrefKey SECONDARY_OPTION = new PrefKey("/lasso/secondary_option");
    /**
     * SESSION_COUNT and postCountKey are distinct paths, so each count is kept apart from the
     * other.
     */
    public static final PrefKey SESSION_COUNT = new PrefKey("/lasso/session_count");
    public static final PrefKey SHARE_SHEET_OVERFLOW_NUX = new PrefKey("/lasso/share_sheet_overflow_nux");
    /**
     * The SHARE_TO_ keys and STORY_TO_FACEBOOK each get their own path, one per share target.
     */
    public static final PrefKey SHARE_TO_FACEBOOK = new PrefKey("/lasso/share_to_facebook");
    public static final PrefKey SHARE_TO_INSTAGRAM_FEED = new PrefKey("/lasso/share_to_instagram_feed");
    public static final PrefKey SHARE_TO_INSTAGRAM_STORY = new PrefKey("/lasso/share_to_instagram_story");
    public static final PrefKey SHARE_TO_MESSENGER = new PrefKey("/lasso/share_to_messenger");
    public static final PrefKey SHARE_TO_STORIES = new PrefKey("/lasso/share_to_stories");
    public static final PrefKey SHARE_TO_TIMELINE = new PrefKey("/lasso/share_to_timeline");
    public static final PrefKey SHARE_WATERMARK = new PrefKey("/lasso/share_watermark");
    public static final PrefKey STORY_TO_FACEBOOK = new PrefKey("/lasso/story_to_facebook");
    public static final PrefKey WATCHED_VIDEOS_TIME = new PrefKey("/lasso/watched_videos_time");
    /**
     * The keys from here down use lower camel case names, but their paths follow the same
     * "/lasso/" prefix and snake_case form. Renaming a constant does not change its stored path;
     * changing a path string would make earlier saved values unreadable under it.
     */
    public static final PrefKey endOfLassoSeen = new PrefKey("/lasso/end_of_lasso_seen");
    public static final PrefKey lastDailyPromptTime = new PrefKey("/lasso/last_daily_prompt_time");
    public static final PrefKey lastFeedPromptTime = new PrefKey("/lasso/last_feed_prompt_time");
    public static final PrefKey nuxShown = new PrefKey("/lasso/nux_shown");
    public static final PrefKey postCountKey = new PrefKey("/lasso/post_count_key");
    public static final PrefKey unavailableInCountry = new PrefKey("/lasso/unavailable_in_country");

    private ProfileKeys() {
    }
}

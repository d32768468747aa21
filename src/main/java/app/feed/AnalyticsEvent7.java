package app.feed;

/**
 * The funnels the app logs.
 */
public final class AnalyticsEvent7 {
    public static final FunnelEvent VIDEO_CHAINING_FUNNEL = new FunnelEvent("video_chaining_funnel");
    /** A tap on a video ad's poll that opened its page in watch-and-browse. */
    public static final FunnelEvent POLL_TAP = new FunnelEvent("video_poll_tap_funnel");
    public static final FunnelEvent AVATAR_EDITOR = new FunnelEvent("avatar_editor_funnel");
    public static final FunnelEvent KEYFRAMES_EVENT = new FunnelEvent("keyframes_funnel");
    public static final FunnelEvent LOGIN_FUNNEL = new FunnelEvent("lasso_login_funnel");
    public static final FunnelEvent CAMPAIGN_EVENT = new FunnelEvent("lasso_campaign_funnel");
    public static final FunnelEvent SEE_MORE_POSTS_FOOTER = new FunnelEvent("see_more_posts_footer");
    public static final FunnelEvent LONG_STORY_FUNNEL = new FunnelEvent("long_story_funnel");
    public static final FunnelEvent AUDIENCE_SELECTOR = new FunnelEvent("audience_selector_funnel");
    public static final FunnelEvent GROUPS_DISCOVER_FUNNEL = new FunnelEvent("groups_discover_funnel");
    public static final FunnelEvent SEE_ALL_CATEGORIES = new FunnelEvent("groups_discover_categories_funnel");
    public static final FunnelEvent NUX_FUNNEL_PRIMARY = new FunnelEvent("nux_funnel_primary");
    public static final FunnelEvent NUX_FUNNEL_SECONDARY = new FunnelEvent("nux_funnel_secondary");
    public static final FunnelEvent NUX_FUNNEL_TERTIARY = new FunnelEvent("nux_funnel_tertiary");
    public static final FunnelEvent NUX_LOG_FUNNEL = new FunnelEvent("nux_log_funnel");
    public static final FunnelEvent SHOWREEL_NATIVE_FLOW = new FunnelEvent("showreel_native_flow");
    public static final FunnelEvent VIDEO_PLAYBACK = new FunnelEvent("video_playback_funnel");
    /** The games app opening its fullscreen video player. */
    public static final FunnelEvent GAMES_PLAYER_OPEN = new FunnelEvent("games_player_open_funnel");
    public static final FunnelEvent GLTF_FULLSCREEN_FUNNEL = new FunnelEvent("gltf_fullscreen_funnel");
    /** A group's people picker, from its display to its close. */
    public static final FunnelEvent MEMBER_PICKER = new FunnelEvent("member_picker_funnel");
    /** The actions ActionLogger records. */
    public static final FunnelEvent ACTION_LOG = new FunnelEvent("action_log_funnel");

    /** The phone-number acquisition flow, from its start to its screen's close. */
    public static final FunnelEvent PHONE_NUMBER_ACQUISITION = new FunnelEvent("phone_number_acquisition_funnel");

    /** The page distribution (share) flow, from its launch to its screen's close. */
    public static final FunnelEvent PAGE_DISTRIBUTION_FUNNEL = new FunnelEvent("page_distribution_funnel");

    /** A page of the logged-out feed came into view. */
    public static final FunnelEvent FEED_ITEM_VIEWED = new FunnelEvent("feed_item_viewed");
    public static final FunnelEvent DEFAULT_FUNNEL = new FunnelEvent("default_funnel");
    public static final FunnelEvent FUNNEL_PLAYABLE_AD = new FunnelEvent("playable_ad_funnel");

    private AnalyticsEvent7() {
    }

    /** An ad break's fetch, from its request to its answer. */
    public static final FunnelEvent AD_BREAK_FETCH = new FunnelEvent("ad_break_fetch_funnel");
    /** An ad break of a video's preview. */
    public static final FunnelEvent AD_BREAK_PREVIEW = new FunnelEvent("ad_break_preview_funnel");

    /** The watch-and-more screen opened for each placement (fullscreen by its flow), and its overlay's listeners. */
    public static final FunnelEvent EVENT_INLINE = new FunnelEvent("watch_and_more_inline_funnel");
    public static final FunnelEvent EVENT_FULLSCREEN_PRIMARY = new FunnelEvent("watch_and_more_fullscreen_primary_funnel");
    public static final FunnelEvent EVENT_FULLSCREEN_ALT_A = new FunnelEvent("watch_and_more_fullscreen_alt_a_funnel");
    public static final FunnelEvent EVENT_FULLSCREEN_ALT_B = new FunnelEvent("watch_and_more_fullscreen_alt_b_funnel");
    public static final FunnelEvent EVENT_FULLSCREEN_BASIC = new FunnelEvent("watch_and_more_fullscreen_basic_funnel");
    public static final FunnelEvent EVENT_FULLSCREEN_NONE = new FunnelEvent("watch_and_more_fullscreen_funnel");
    public static final FunnelEvent EVENT_OVERLAY = new FunnelEvent("watch_and_more_overlay_funnel");
    public static final FunnelEvent EVENT_LANDSCAPE = new FunnelEvent("watch_and_more_landscape_funnel");
    public static final FunnelEvent EVENT_PIP = new FunnelEvent("watch_and_more_pip_funnel");
    public static final FunnelEvent EVENT_CAST = new FunnelEvent("watch_and_more_cast_funnel");
    public static final FunnelEvent EVENT_OVERLAY_LISTENERS = new FunnelEvent("watch_and_more_overlay_listeners_funnel");
}

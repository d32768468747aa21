package com.facebook.interstitial.triggers;

/**
 * What happened that may show an interstitial (a NUX, tooltip or dialog): an action of the app.
 * Controllers name the triggers they answer; two triggers of the same action are equal.
 */
public final class InterstitialTrigger {
    /** The app's actions that can show an interstitial. */
    public enum Action {
        APP_FOREGROUND,
        BSG_INTERESTED_BTN_NUX,
        CHANNEL_FEED_SAVE_OVERLAY_BUTTON_VISIBLE,
        CHANNEL_FEED_WATCH_AND_MORE_IN_VIDEO_CHEVRON_VISIBLE,
        COMMENT_ASSISTANT_INLINE_STICKER_NUX,
        DELIGHTS_COMMENT_OPT_OUT_TOOL_TIP,
        DELIGHTS_POST_OPT_OUT_TOOL_TIP,
        FACECAST_DONATION_LIVE_COMPOSER_FORMAT_NUX,
        FACECAST_LINK_PROMOTION_COMPOSER_FORMAT_NUX,
        FACECAST_SHOWPAGE_LIVE_EPISODE_NUX,
        FACECAST_WATCH_AND_GO_PERMISSIONS_DIALOG,
        FBB_NUX_GAMING_STARS_NEW_USER,
        FBB_NUX_LINK_PROMOTION,
        FBB_NUX_STARS_NEW_USER,
        FBB_NUX_STARS_REMINDER,
        FBPAY_HUB_UPSELL,
        FB_SHORTS_FIRST_VIDEO_CREATED,
        FB_SHORTS_SHARE_SHEET_VIEW,
        FB_SHORTS_VIDEO_OWNER_PROFILE_VIEW,
        FB_SHORTS_VIEWER,
        FEED_PYMK_FRIEND_REQUEST_SENT,
        FEED_PYMK_SCROLLED,
        FEED_PYMK_XOUTED,
        FEED_STORY_CARET,
        FOLLOW_PAGE_WATCH_TAB,
        FOLLOW_SHOW_PAGE_WATCH_TAB,
        GROUPS_MEMBER_BIO_BADGE_NUX,
        GROUPS_TARGETED_TAB_DISCOVER_PLINK_TOOL_TIP,
        GROUP_ANNOUNCEMENT_FEED_VIEW,
        GROUP_ANNOUNCEMENT_MALL_UNIT_VIEW,
        GROUP_MALL_SORT_SWITCHER_VIEW,
        GROUP_MALL_VIEW,
        HEADING_INDICATOR_SHOWN,
        INLINE_TWO_TAP_STICKER_TOOLTIP_NUX,
        LIVE_VIDEO_LOW_LATENCY_OPT_IN_NUX,
        LOCAL_RECOMMENDATIONS_ADD_OWN_PLACE,
        LOCAL_RECOMMENDATIONS_ASK_FRIENDS_NOTIFICATION,
        MESSENGER_COWATCH_START_FROM_LIVE_SHEET,
        NEWS_FEED_VIDEO_PAGE_POST_FOLLOW_TOOLTIP,
        PAGES_DISTRIBUTION_NUX,
        PAGE_ADMIN_TIMELINE_VIEW,
        PAGE_ADMIN_TIMELINE_VIEW_VERIFY_ELIGIBLE,
        PAGE_RECOMMENDATIONS_ACTIVITY_FEED,
        PAYMENT_TRANSACTION_HUB,
        PERSONAL_PROFILE_FAMILY_MEMBER,
        PERSONAL_PROFILE_FRIEND,
        PERSONAL_PROFILE_NONFRIEND,
        PERSONAL_PROFILE_OWNER,
        PLAYABLE_AD_UNIT_NUX,
        POST_CHECK_IN,
        REACTION_RESHARE_TOOLTIP,
        SEND_AS_MESSAGE_NUX,
        SESSION_COLD_START,
        SHOULD_SHOW_SHARE_SHEET_NUX,
        SHOW_WATCH_AND_GO,
        STAGING_GROUND,
        STORIES_ARCHIVE_NUX,
        STORIES_COMMENT_PRIVACY_TOOLTIP,
        STORIES_HIGHLIGHTS_PRIVACY_HEADER,
        STORIES_HIGHLIGHTS_STORY_ARCHIVE,
        STORIES_HIGHLIGHTS_STORY_VIEWER,
        SUPPORT_REACTION_NUX,
        TAB_EXIT_NUX,
        TAB_NAVIGATION_FRIEND_REQUESTS,
        TAB_NAVIGATION_VIDEOS,
        THREAD_LIST_OPEN,
        TIMELINE,
        UNKNOWN,
        VIDEO_GESTURE_NAVIGATION_NUX,
        VIDEO_NOTIFICATION_BELL_NUX,
        VIDEO_PERSISTENT_FOLLOW_NUX,
        WATCH_ADS_IMAGE_ICON_TOOLTIP,
        WATCH_CONTROL_SEE_MORE_NUX,
        WATCH_LATER_CATCHER_ANIMATION_COMPLETE,
        WATCH_LIVING_ROOM_AGGREGATION_TOOLTIP,
        WATCH_MENU_SEE_MORE_NUX,
        WATCH_SHARE_SHORTCUTS_NUX
    }

    public final Action action;

    public InterstitialTrigger(Action action) {
        this.action = action;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof InterstitialTrigger && ((InterstitialTrigger) other).action == action;
    }

    @Override
    public int hashCode() {
        return action == null ? 0 : action.hashCode();
    }

    @Override
    public String toString() {
        return "InterstitialTrigger(" + action + ")";
    }
}

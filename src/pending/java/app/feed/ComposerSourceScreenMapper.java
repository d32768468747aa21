/*
 * Translates a feed type into the ComposerContext that names the composer's source screen, either
 * directly or from an ad story state's feed type. The mapping is a switch over enum ordinals. Many
 * ordinals share one context, and an ordinal without a case throws IllegalArgumentException, so
 * every feed type a caller can pass must appear in the switch.
 */
package app.feed;

public final class ComposerSourceScreenMapper {

    public static ComposerContext
            toComposerSourceScreen(
                    FeedType4 feedType
            ) {
        // The switch uses ordinal numbers, not the enum constants, so adding, removing or
        // reordering FeedType4 constants changes the mapping without any compile error. The case
        // numbers must follow the enum's declaration order. For example, ordinals 9 and 66 both
        // give PAGE_FEED, while ordinal 2 has no case and throws.
        switch (feedType.ordinal()) {
            case 0:
                return ComposerContext.AD_ACTIVITY;
            case 1:
                return ComposerContext.AD_VALIDATION;
            case 3:
                return ComposerContext.ADS_TRANSPARENCY;
            case 4:
                return ComposerContext.ALBUM;
            case 5:
                return ComposerContext.ASK_ME_ANYTHING;
            // Ordinals that fall through together share one context; here two separate ordinals
            // both map to the page feed.
            case 9:
            case 66:
                return ComposerContext.PAGE_FEED;
            // These fourteen ordinals all map to GROUP_FEED, the largest group in the switch.
            case 12:
            case 17:
            case 18:
            case 19:
            case 38:
            case 39:
            case 40:
            case 41:
            case 42:
            case 43:
            case 44:
            case 45:
            case 46:
            case 51:
                return ComposerContext.GROUP_FEED;
            case 13:
            case 68:
                return ComposerContext.PERMALINK;
            // Each single case maps exactly one ordinal to its context.
            case 14:
                return ComposerContext.COMPONENT_SCRIPT_PLAYGROUND;
            case 16:
            case 53:
            case 55:
            case 56:
            case 63:
            case 64:
                return ComposerContext.TIMELINE;
            case 20:
                return ComposerContext.CURATED_COLLECTION;
            case 22:
                return ComposerContext.DAILY_LAUGH;
            case 23:
                return ComposerContext.ELECTION_HUB;
            case 24:
                return ComposerContext.EVENT;
            case 25:
                return ComposerContext.FAN_FUNDING_SUPPORTER_HUB;
            case 26:
                return ComposerContext.FB_SHORTS_PROFILE_VIDEO_CHAINING;
            case 27:
                return ComposerContext.FB_SHORTS_VIEWER;
            case 28:
                return ComposerContext.NEWSFEED;
            case 29:
                return ComposerContext.FEED_STORY_COMBINED_VIEWER;
            case 30:
                return ComposerContext.FULLSCREEN_FEED;
            case 32:
                return ComposerContext.FULLSCREEN_VIDEO_PLAYER;
            case 33:
                return ComposerContext.FUNDRAISER_PAGE;
            case 34:
            case 35:
            case 36:
                return ComposerContext.GAMES_FEED;
            case 52:
                return ComposerContext.LOCAL_COMMUNITY;
            case 54:
            case 100:
            case 107:
                return ComposerContext.VIDEO_HOME;
            case 57:
            case 97:
                return ComposerContext.NATIVE_TEMPLATES;
            case 62:
                return ComposerContext.ON_THIS_DAY_FEED;
            case 65:
                return ComposerContext.PAGE_ADMIN_CONSUMPTION_FEED;
            case 70:
                return ComposerContext.PHOTOS_FEED;
            case 72:
                return ComposerContext.REACT_NATIVE_BUY_SELL_GROUP_MEGA_MALL_FEED;
            case 73:
                return ComposerContext.REACT_NATIVE_GROUP_FEED;
            case 74:
                return ComposerContext.REACT_NATIVE;
            case 75:
            case 76:
            case 77:
            case 78:
                return ComposerContext.SAVED_STORIES_DASHBOARD;
            case 81:
                return ComposerContext.REACTION;
            // Search-related ordinals are grouped here; 91 is not in this group and has no case.
            case 83:
                return ComposerContext.PAGE_SURFACE_REX_TAB;
            case 84:
                return ComposerContext.RECOMMENDATIONS;
            case 85:
                return ComposerContext.USER_REVIEWS_LIST;
            case 87:
            case 88:
            case 89:
            case 90:
            case 92:
            case 93:
                return ComposerContext.SEARCH;
            case 94:
                return ComposerContext.SOCIAL_PLAYER;
            case 95:
                return ComposerContext.STORY_GALLERY_SURVEY;
            case 98:
                return ComposerContext.FRIEND_DEEP_DIVE;
            case 101:
            case 102:
            case 103:
            case 105:
            case 108:
            case 109:
            case 110:
            case 111:
                return ComposerContext.VIDEO_IMMERSIVE_PLAYER;
            // Ordinals with no case, such as 2, 6, 10, 31 or any value above 111, end here. The
            // exception message names the feed type through its string form.
            default:
                throw new IllegalArgumentException(
                        "No ComposerSourceScreen for " + feedType
                );
        }
    }

    public static ComposerContext
            getComposerSourceScreen(
                    AdStoryState adStoryState
            ) {
        FeedType4 feedType;
        // A null feed type fails at ordinal() with NullPointerException. An unmapped feed type
        // throws the same IllegalArgumentException as the direct call.
        feedType = adStoryState.getFeedType();
        return toComposerSourceScreen(feedType);
    }
}

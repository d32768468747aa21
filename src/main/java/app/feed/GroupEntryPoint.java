/*
 * Enumerates the screens and controls listed as group entry points, each with a fixed snake_case
 * string from getEntryPoint(). UNKNOWN gives "unknown", which is available when no more specific
 * constant applies.
 */
package app.feed;

public enum GroupEntryPoint {
    COMMENT_HEADER("comment_header"),
    MALL_STORY_HEADER_PORTRAIT("mall_story_header_portrait"),
    MALL_STORY_HEADER_NAME("mall_story_header_name"),
    MEMBERS_FEED_POPOVER_MENU("members_feed_popover_menu"),
    MEMBERS_LIST("members_list"),
    BADGE_OWNER_LIST("badge_owner_list"),
    BADGE_BOTTOM_SHEET("badge_bottom_sheet"),
    MEMBERS_LIST_POPOVER_MENU("members_list_popover_menu"),
    NOTIFICATION_CTA("notification_cta"),
    SAFETY_HUB("safety_hub"),
    MEMBER_VIOLATIONS("member_violations"),
    TARGETED_TAB_STORY_HEADER_PORTRAIT("targeted_tab_story_header_portrait"),
    TARGETED_TAB_STORY_HEADER_NAME("targeted_tab_story_header_name"),
    MEMBER_YOU_SHOULD_KNOW("member_you_should_know"),
    PERMALINK_STORY_HEADER_NAME("permalink_story_header_name"),
    MALL_AYMT("mall_aymt"),
    MALL_COMPOSER_PROFILE_PICTURE("mall_composer_profile_picture"),
    MALL_MEMBER_TOOLS("mall_member_tools"),
    MALL_PIVOT_LINK("mall_pivot_link"),
    AUTO_APPROVED_MEMBERS("auto_approved_members"),
    FEED_GROUP_STORY_NAME("feed_group_story_name"),
    FEED_GROUP_REACTION_LIST("feed_group_reaction_list"),
    GET_TOGETHER_GUEST_LIST("get_together_guest_list"),
    CHAT_ROOM_THREAD_VIEW("chat_room_thread_view"),
    UNKNOWN("unknown");

    /**
     * Set only by the constructor. Each string is the constant's name in lower case, e.g.
     * MALL_AYMT gives "mall_aymt".
     */
    public final String entryPoint;

    private GroupEntryPoint(final String entryPoint) {
        this.entryPoint = entryPoint;
    }

    public String getEntryPoint() { return this.entryPoint; }
}

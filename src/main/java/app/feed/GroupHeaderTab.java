/*
 * Plain enum of group header tabs and surfaces with no attached strings; its only text form is the
 * built-in name().
 */
package app.feed;

public enum GroupHeaderTab {
    ABOUT_TAB,
    ADMIN_TAB,
    BADGE_TOOLTIP,
    GROUPS_INFO,
    MALL_HEADER_ACTION_BAR,
    MALL_HEADER_CONTEXT_ROW,
    MALL_HEADER_FACEPILE,
    MALL_QP,
    NOTIFICATION,
    MEMBERS_TAB_UPSELL,
    MYSK_FOOTER,
    UNKNOWN,
}

/*
 * Names the app surfaces where user events are logged, each paired with its JSON string. Values
 * come either from that string through from, or from a tab name through fromSimpleSurfaceName.
 */
package com.facebook.workshared.logging;

import app.feed.TabKind;

public enum WorkSurface {
    NEWSFEED_TAB("news_feed_tab"),
    GROUPS_TAB("groups_tab"),
    NOTIFICATIONS_TAB("notifications_tab"),
    BOOKMARKS_TAB("bookmarks_tab"),
    EVENTS("events"),
    SAVED("saved"),
    INVITE_SURFACE_INSTANCE("invite_surface_instance"),
    ADMIN_PANEL("admin_panel"),
    GROUP("group"),
    SETTINGS("settings"),
    PROFILE("profile"),
    NEWSFEED_TAB_GROUPS_HLIST("newsfeed_tab_groups_hlist"),
    NATIVE_ONBOARDING_INVITE("native_onboarding_invite"),
    __ENUM_WORK_SURFACE_TYPE_UNKNOWN__("__enum_work_surface_type_unknown__");
    
    public final String value;

    /**
     * Only six constants can be reached here, one for each matched TabKind value; any other name
     * gives the unknown constant. A null argument throws NullPointerException, because equals is
     * called on it.
     */
    public static WorkSurface fromSimpleSurfaceName(String simpleSurfaceName) {
        if (simpleSurfaceName.equals(TabKind.FEED.getValue())) {
            return NEWSFEED_TAB;
        }
        if (simpleSurfaceName.equals(TabKind.WORKGROUPS.getValue())) {
            return GROUPS_TAB;
        }
        if (simpleSurfaceName.equals(TabKind.NOTIFICATIONS.getValue())) {
            return NOTIFICATIONS_TAB;
        }
        if (simpleSurfaceName.equals(TabKind.BOOKMARK.getValue())) {
            return BOOKMARKS_TAB;
        }
        if (simpleSurfaceName.equals(TabKind.EVENTS.getValue())) {
            return EVENTS;
        }
        if (simpleSurfaceName.equals(TabKind.SAVED.getValue())) {
            return SAVED;
        }
        return __ENUM_WORK_SURFACE_TYPE_UNKNOWN__;
    }

    /**
     * Exact, case-sensitive match on the stored string. For example, "news_feed_tab" gives
     * NEWSFEED_TAB, but "newsfeed_tab" gives the unknown constant, since that constant's value
     * contains an extra underscore.
     */
    public static WorkSurface from(String value) {
        for (WorkSurface workSurface : values()) {
            if (workSurface.getValue().equals(value)) {
                return workSurface;
            }
        }
        return __ENUM_WORK_SURFACE_TYPE_UNKNOWN__;
    }

    private WorkSurface(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}

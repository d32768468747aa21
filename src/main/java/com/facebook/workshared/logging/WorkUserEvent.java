/*
 * Lists logged user actions, each paired with the lowercase string that stands for it in JSON.
 * Jackson reads them through WorkUserEvent$Deserializer, which calls from.
 */
package com.facebook.workshared.logging;

@com.fasterxml.jackson.databind.annotation.JsonDeserialize(using = WorkUserEvent$Deserializer.class)
public enum WorkUserEvent {
    CLICK_TAB("click_tab"),
    CLICK_BOOKMARK_ITEM("click_bookmark_item"),
    START_POST_CREATION("start_post_creation"),
    START_GROUP_CREATION("start_group_creation"),
    CLICK_ON_GROUP("click_on_group"),
    CLICK_SEARCH_BAR("click_search_bar"),
    CLICK_WORKCHAT_DIODE("click_workchat_diode"),
    CLICK_PROFILE("click_profile"),
    CLICK_ON_SETTINGS("click_on_settings"),
    REACT_TO_POST("react_to_post"),
    POST_COMMENT("post_comment"),
    CLICK_ON_SEE_ALL("click_on_see_all"),
    INSTANCE_INVITE_SUBMIT("instance_invite_submit"),
    INSTANCE_INVITE_SUCCESS("instance_invite_success"),
    GROUP_INVITE_SUBMIT("group_invite_submit"),
    GROUP_INVITE_SUCCESS("group_invite_success"),
    /**
     * Fallback that from returns when no constant's string matches.
     */
    __ENUM_WORK_USER_EVENT_TYPE_UNKNOWN__("__enum_work_user_event_type_unknown__");
    
    public final String value;

    /**
     * Scans every constant and compares strings exactly and case-sensitively. "click_tab" gives
     * CLICK_TAB, while "CLICK_TAB", null or any unlisted text gives the unknown constant, because
     * a stored value never equals null.
     */
    public static WorkUserEvent from(String value) {
        for (WorkUserEvent workUserEvent : values()) {
            if (workUserEvent.getValue().equals(value)) {
                return workUserEvent;
            }
        }
        return __ENUM_WORK_USER_EVENT_TYPE_UNKNOWN__;
    }

    private WorkUserEvent(String str) {
        this.value = str;
    }

    public String getValue() {
        return this.value;
    }
}

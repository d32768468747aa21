/*
 * Names the events of a share flow, from its start through clicks and outcomes to its end with or
 * without a share.
 */
package app.feed;

public enum ShareFlowEvent {
    FLOW_START,
    PROFILE_SHARE_CLICK,
    GROUP_SHARE_CLICK,
    PAGE_SHARE_CLICK,
    SHARE_CANCEL,
    SHARE_SUCCESS,
    DONE_BUTTON_CLICK,
    BACK_BUTTON_CLICK,
    SEE_MORE_BUTTON_CLICK,
    FLOW_END_WITH_SHARE,
    FLOW_END_WITHOUT_SHARE
}

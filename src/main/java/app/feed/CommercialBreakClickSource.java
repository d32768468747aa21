/*
 * Enumerates the places a click inside a commercial break can come from, each bound to the string
 * that toString returns, so that string, not the constant name, is what a logged event carries.
 */
package app.feed;

public enum CommercialBreakClickSource {
    CALL_TO_ACTION_BUTTON("call_to_action_button"),
    CALL_TO_ACTION_BUTTON_ON_VIDEO("call_to_action_button_on_video"),
    SPONSOR_CONTEXT_CARD("sponsor_context_card"),
    LINK_CONTEXT_CARD("link_context_card"),
    PROFILE("profile"),
    DEFERRED_CTA("deferred_cta"),
    DEFERRED_CTA_THUMBNAIL("deferred_cta_thumbnail"),
    DEFERRED_CTA_CTA_BUTTON("deferred_cta_cta_button"),
    DEFERRED_CTA_DRAWER_OPEN("deferred_cta_drawer_open"),
    DEFERRED_CTA_DRAWER_CLOSE("deferred_cta_drawer_close"),
    NI_DRAWER_OPEN("ni_drawer_open"),
    NI_DRAWER_CLOSE("ni_drawer_close"),
    WATCH_AND_BROWSE("watch_and_browse"),
    NON_INTERRUPTING_TEXT_CONTENT("non_interrupting_text_content"),
    NON_INTERRUPTING_IMAGE("non_interrupting_image"),
    NON_INTERRUPTIVE_CTA("non_interruptive_cta"),
    NON_INTERRUPTIVE_LINK_DISPLAY("non_interruptive_link_display"),
    PLAYABLE_AD_VIDEO_CLICK("playable_ad_video_click"),
    LONGER_AD_PLAY_FULL_INDICATOR("LONGER_AD_PLAY_FULL_INDICATOR"),
    POST_ROLL_LONGER_AD_ENDING_CTA_SCREEN("post_roll_longer_ad_ending_cta_screen"),
    SKIP_BUTTON("skip_button_click"),
    MIS_CLICK_SKIP_BUTTON("user_misclicked_skip_button");

    /**
     * Value returned by toString. It is not always the lowercased constant name: SKIP_BUTTON maps
     * to skip_button_click. Renaming a constant leaves logged data unchanged, but editing this
     * string changes it.
     */
    public final String mAdBreakClickSource;

    private CommercialBreakClickSource(String commercialBreakClickSourceString) {
        mAdBreakClickSource = commercialBreakClickSourceString;
    }

    @Override
    public String toString() {
        return mAdBreakClickSource;
    }
}

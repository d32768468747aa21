/*
 * Lists the reasons a commercial break can end, each carrying the string that toString returns for
 * logging.
 */
package app.feed;

public enum CommercialBreakEndReason {
    CALL_TO_ACTION_BUTTON_CLICKS("call_to_action_button_clicks"),
    CUT_OFF("cut_off"),
    DR_ENDING_SCREEN_CLOSE("dr_ending_screen_close"),
    ERROR("error"),
    HIDE_AD("hide_ad"),
    HIDE_AD_BREAKS("hide_ad_breaks"),
    LONGER_AD_BREAK_TRUNCATED("longer_ad_break_truncated"),
    NO_OVERRIDE("no_override"),
    NON_INTERRUPTIVE_AD_END("non_interruptive_ad_end"),
    NONE("none"),
    PLAYBACK_FINISHED("playback_finished"),
    POST_ROLL_ENDING_CTA_SCREEN_DISMISSAL("post_roll_ending_cta_screen_dismissal"),
    WATCH_AND_BROWSE_CLOSE("watch_browse_close");

    /**
     * Value written through toString. It can differ from the constant name: WATCH_AND_BROWSE_CLOSE
     * yields watch_browse_close. Because of this, Enum.valueOf cannot turn a logged string back
     * into a constant.
     */
    public final String mCommercialBreakEndReason;

    private CommercialBreakEndReason(String commercialBreakEndReason) {
        this.mCommercialBreakEndReason = commercialBreakEndReason;
    }

    @Override
    public String toString() {
        return this.mCommercialBreakEndReason;
    }
}

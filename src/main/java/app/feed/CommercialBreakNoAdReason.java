/*
 * Names the reasons a commercial break can go without an ad, each paired with the lowercase string
 * that toString returns in place of the constant name.
 */
package app.feed;

public enum CommercialBreakNoAdReason {
    NONE("none"),
    FETCHING("fetching"),
    NO_VIDEO_AD("no_video_ad"),
    TIME_SPENT_INSUFFICIENT("time_spent_insufficient"),
    PLAYBACK_ERROR("playback_error"),
    HIDE_AD("hide_ad"),
    WAIT_FOR_FAILED("wait_for_failed"),
    SHORT_AD("short_ad"),
    CONTROL_GROUP("control_group"),
    IS_COMMENTING("is_commenting");

    public final String mCommercialBreakNoAdReason;

    private CommercialBreakNoAdReason(String commercialBreakNoAdReason) {
        this.mCommercialBreakNoAdReason = commercialBreakNoAdReason;
    }

    @Override
    public String toString() {
        return this.mCommercialBreakNoAdReason;
    }
}

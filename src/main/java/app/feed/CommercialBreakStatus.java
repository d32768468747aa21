/*
 * Six commercial-break states, each carrying a fixed lowercase string that toString returns;
 * COUNTDOWN's string is "count_down", not its constant name.
 */
package app.feed;

public enum CommercialBreakStatus {
    LIVE("live"),
    PRE_AD("pre_ad"),
    WAIT_FOR("wait_for"),
    VIDEO_AD("video_ad"),
    COUNTDOWN("count_down"),
    POST_AD("post_ad");
    
    public final String mCommercialBreakStatus;

    private CommercialBreakStatus(String str) {
        this.mCommercialBreakStatus = str;
    }

    @Override
    public String toString() {
        return this.mCommercialBreakStatus;
    }
}

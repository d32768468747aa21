/*
 * Enumerates the campaign surfaces, each paired with a lowercase string form, and fromValue maps
 * such a string back to its constant.
 */
package app.feed;

public enum DelightsCampaignType {
    NEWS_FEED("news_feed"),
    WATCH_AND_MESSAGE("watch_and_message"),
    VIEW_AND_MESSAGE("view_and_message"),
    COMMENT_FROM_PAGE("comment_from_page"),
    COMMENT_FROM_USER("comment_from_user");
    
    public final String value;

    DelightsCampaignType(String str) {
        this.value = str;
    }

    /**
     * Does a linear, case-sensitive scan over values(). An unknown or null string throws
     * IllegalArgumentException.
     */
    public static DelightsCampaignType fromValue(String str) {
        for (DelightsCampaignType delightsCampaignType : values()) {
            if (delightsCampaignType.value.equals(str)) {
                return delightsCampaignType;
            }
        }
        throw new IllegalArgumentException(str);
    }

    public String value() {
        return this.value;
    }
}

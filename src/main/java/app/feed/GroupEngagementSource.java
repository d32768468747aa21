/*
 * Names group engagement sources, each paired with the string getValue returns; OTHER_ENGAGMENT
 * yields "other_engagement", so name() and getValue() differ there.
 */
package app.feed;

public enum GroupEngagementSource implements StringValued {
    LANDING("landing"),
    PERMALINK("permalink"),
    OTHER_ENGAGMENT("other_engagement"),
    INTERACTIONS("interactions");
    
    public final String mValue;

    private GroupEngagementSource(String str) {
        this.mValue = str;
    }

    public String getValue() {
        return this.mValue;
    }
}

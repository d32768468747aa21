/*
 * Names the member lists and feeds a member can appear in, each with a snake_case string from
 * getLocation().
 */
package app.feed;

public enum MemberLocation {
    MEMBER_FEED("member_feed"),
    MEMBER_LIST("member_list"),
    AUTO_APPROVED_MEMBER_LIST("auto_approved_member_list");

    public final String location;

    private MemberLocation(final String location) {
        this.location = location;
    }

    public String getLocation() { return this.location; }
}

/*
 * Maps the two group surfaces to the snake_case strings returned by getSurface().
 */
package app.feed;

public enum GroupSurface {
    UNJOINED_GROUP_MALL("unjoined_group_mall"),
    MEMBER_VIEW("member_view");

    public String value;

    private GroupSurface(final String value) {
        this.value = value;
    }

    public String getSurface() { return this.value; }
}

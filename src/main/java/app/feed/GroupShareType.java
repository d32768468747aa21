/*
 * Lists the ways a group can be shared, each with a fixed snake_case string from getShareType(),
 * e.g. COPY_LINK gives "copy_link".
 */
package app.feed;

public enum GroupShareType {
    SHARE_AS_A_POST("share_as_a_post"),
    SHARE_IN_MESSENGER("share_in_messenger"),
    COPY_LINK("copy_link"),
    OPEN_CHOOSER("open_chooser");

    public final String shareType;

    private GroupShareType(final String shareType) {
        this.shareType = shareType;
    }

    public String getShareType() {
        return this.shareType;
    }
}

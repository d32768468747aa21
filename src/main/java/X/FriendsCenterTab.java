package X;

import com.facebook.lasso.R;

/** The friends center's tabs, as "fc_tab" names them. */
public enum FriendsCenterTab {
    CONTACTS("friends_center_contacts", R.string.friends_center_contacts_tab),
    FRIENDS("friends_center_friends", R.string.friends_center_friends_tab);

    public final String analyticsTag;
    public final int titleRes;

    FriendsCenterTab(String analyticsTag, int titleRes) {
        this.analyticsTag = analyticsTag;
        this.titleRes = titleRes;
    }

    /** The tab of the given name (any case), or null when there is none. */
    public static FriendsCenterTab fromString(String name) {
        for (FriendsCenterTab tab : values()) {
            if (tab.name().equalsIgnoreCase(name)) {
                return tab;
            }
        }
        return null;
    }
}

/*
 * Holds the drawable resource ids for the friend confirm and add icons.
 */
package app.feed;

import com.facebook.lasso.R;

public final class FriendButtonIcons {

    public int confirmIconRes;
    public int addIconRes;

    public FriendButtonIcons() {
        // The -1 values are replaced just below, so after construction both fields hold the
        // drawable ids.
        this.confirmIconRes = -1;
        this.addIconRes = -1;
        this.confirmIconRes = R.drawable.fb_ic_friend_confirm_24;
        this.addIconRes = R.drawable.fb_ic_friend_add_24;
    }
}

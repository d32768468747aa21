/*
 * Returns the filled like icon when the flag is true, otherwise the outline icon.
 */
package app.feed;

import com.facebook.lasso.R;

public final class LikeIconResolver {
    public static int getLikeIcon(boolean z) {
        return z ? R.drawable.fb_ic_like_filled_20 : R.drawable.fb_ic_like_outline_20;
    }
}

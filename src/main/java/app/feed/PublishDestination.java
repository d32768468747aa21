/*
 * Enum of the two publish destinations, each pairing a drawable icon resource id with a color int
 * that the getters return; INSTAGRAM's color is 0.
 */
package app.feed;

import com.facebook.lasso.R;

public enum PublishDestination {
    FACEBOOK(R.drawable.fb_ic_app_facebook_circle_filled_16, -15173646),
    INSTAGRAM(R.drawable.biz_ig_logo, 0);
    
    public int mIconResId;
    public int mColor;

    PublishDestination(int iconResId, int color) {
        this.mIconResId = iconResId;
        this.mColor = color;
    }

    public int getColor() {
        return this.mColor;
    }

    public int getIconResId() {
        return this.mIconResId;
    }
}

package app.feed;

import com.facebook.lasso.R;

/**
 * The tabs of the main screen's tab bar, in tab-bar order. Each carries the drawable of its icon.
 */
public enum MainTab {
    FEED(R.drawable.lasso_tab_feed),
    EXPLORE(R.drawable.lasso_tab_explore),
    CAMERA(R.drawable.lasso_icons_camera_filled_64_color),
    PROFILE(R.drawable.lasso_tab_profile),
    NOTIFICATION(R.drawable.lasso_tab_notification);

    private final int iconId;

    MainTab(int iconId) {
        this.iconId = iconId;
    }

    public int getAttributeId() {
        return iconId;
    }
}

/*
 * Pairs each tab bar look with four colour resource ids: the background, the divider, and the
 * button colour when selected and when not.
 */
package app.feed;

import com.facebook.lasso.R;

/**
 * Colours of the main tab bar: see-through over the video feed, light on the other tabs.
 */
public enum TabBarStyle {
    TRANSPARENT(R.color.lasso_tab_bar_transparent, R.color.lasso_tab_bar_divider_transparent,
            R.color.lasso_tab_button_selected_dark, R.color.lasso_tab_button_dark),
    LIGHT(R.color.lasso_tab_bar_light, R.color.lasso_tab_bar_divider_light,
            R.color.lasso_tab_button_selected_light, R.color.lasso_tab_button_light);

    private final int backgroundColorId;
    private final int dividerColorId;
    private final int selectedButtonColorId;
    private final int buttonColorId;

    /**
     * These are resource ids, which callers still resolve to actual colours.
     */
    TabBarStyle(int backgroundColorId, int dividerColorId, int selectedButtonColorId, int buttonColorId) {
        this.backgroundColorId = backgroundColorId;
        this.dividerColorId = dividerColorId;
        this.selectedButtonColorId = selectedButtonColorId;
        this.buttonColorId = buttonColorId;
    }

    public int getBackgroundColorId() {
        return backgroundColorId;
    }

    public int getDividerColorId() {
        return dividerColorId;
    }

    /**
     * TabBarController passes a tab's selected state here; for example, LIGHT with false gives
     * lasso_tab_button_light.
     */
    public int getButtonColorId(boolean selected) {
        return selected ? selectedButtonColorId : buttonColorId;
    }
}

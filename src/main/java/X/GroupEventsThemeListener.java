/*
 * Reads theme_color from the group's model and gives it to the events tab bar's indicator and
 * selected text, while unselected text stays dark gray.
 */
package X;

import android.graphics.Color;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.groups.events.GroupEventsTabFragment;

/** The group's theme colour marks the events tab bar's selected tab (its indicator and text). */
public final class GroupEventsThemeListener implements GroupThemeListener {
    public final GroupEventsTabFragment fragment;

    public GroupEventsThemeListener(GroupEventsTabFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onThemeChanged(GSTModelShape theme) {
        String color = theme.getStringValue(TreeJNI.keyOf("theme_color"));
        // With no colour, or before the tab bar exists, there is nothing to apply.
        if (color == null || fragment.tabBar == null) {
            return;
        }
        int themeColor;
        // parseColor throws IllegalArgumentException on a format it doesn't know; the bar then
        // keeps its current colours.
        try {
            themeColor = Color.parseColor(color);
        } catch (IllegalArgumentException e) {
            return;
        }
        fragment.tabBar.setSelectedTabIndicatorColor(themeColor);
        fragment.tabBar.setTabTextColors(Color.DKGRAY, themeColor);
    }
}

/*
 * Keeps the main tab bar's views per tab and turns taps and long presses on a tab view into
 * onTabTapped calls, reading the tab from the view's tag. Each tab view's tag must be its MainTab,
 * because the icon lookup and both click handlers depend on it. setTabSelected recolours a tab's
 * icon from the current style. setIconSize is the step that the icon animation calls on each
 * frame.
 */
package app.feed;

import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;

import com.facebook.inject.APAProvider;

import java.util.EnumMap;
import java.util.Map;

/**
 * The main screen's tab bar: its tab views, icons and badges, its style, and the taps on it, which
 * it passes to the screen.
 */
public final class TabBarController implements View.OnClickListener, View.OnLongClickListener {
    public final ScopedProvider2 scopedProvider;
    public final ViewGroup tabBar;
    public final View divider;
    public final Window window;
    public final TabSelectionListener listener;
    /**
     * These are EnumMaps keyed by MainTab, so a lookup with a tag that is not a MainTab finds
     * nothing.
     */
    public final Map<MainTab, View> tabViews = new EnumMap<>(MainTab.class);
    public final Map<MainTab, ImageView> tabIcons = new EnumMap<>(MainTab.class);
    public final Map<MainTab, View> notificationBadges = new EnumMap<>(MainTab.class);
    public TabBarStyle tabStyle;
    public View selectedView;
    public AutoHideHandler handler;
    public int iconWidth;
    public int enlargedWidth;

    public TabBarController(APAProvider apaProvider, ViewGroup tabBar, View divider, Window window, TabSelectionListener listener) {
        this.scopedProvider = new ScopedProvider2(1, apaProvider);
        this.tabBar = tabBar;
        this.divider = divider;
        this.window = window;
        this.listener = listener;
    }

    public static void setTabSelected(TabBarController controller, View tabView, boolean selected) {
        tabView.setSelected(selected);
        // The view's tag is the map key, so a tab with no registered icon skips the recolour.
        ImageView icon = controller.tabIcons.get(tabView.getTag());
        // The camera icon keeps its own colours, and no icon is recoloured until a style is set.
        if (icon != null && tabView.getTag() != MainTab.CAMERA && controller.tabStyle != null) {
            // For example, a selected tab under TRANSPARENT gets lasso_tab_button_selected_dark,
            // resolved to a colour for its context.
            icon.setColorFilter(ColorResolver.resolve(tabView.getContext(), controller.tabStyle.getButtonColorId(selected)));
        }
    }

    /** Sets the camera tab icon to the given width, keeping it square. */
    public void setIconSize(ImageView icon, int width) {
        ViewGroup.LayoutParams params = icon.getLayoutParams();
        params.width = width;
        params.height = width;
        icon.setLayoutParams(params);
    }

    @Override
    public void onClick(View view) {
        // The cast needs each tab view's tag to be a MainTab; any other non-null tag throws
        // ClassCastException.
        listener.onTabTapped((MainTab) view.getTag());
    }

    /** A long press counts as a tap. */
    @Override
    public boolean onLongClick(View view) {
        listener.onTabTapped((MainTab) view.getTag());
        // Returning true consumes the long press, so no click follows from the same touch.
        return true;
    }
}

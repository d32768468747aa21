package app.feed;

import android.app.Activity;
import android.view.View;

import com.facebook.graphql.enums.GraphQLTabCustomizationActionTypeEnum;
import com.facebook.navigation.tabbar.ui.TabCustomizationNotifLandingPageFragment;

/**
 * The landing page's primary button: the page's tab goes into (or stays in) the tab bar's
 * shortcuts, then the page closes.
 */
public final class ShortcutClickListener implements View.OnClickListener {
    public final TabCustomizationNotifLandingPageFragment fragment;
    public final GraphQLTabCustomizationActionTypeEnum actionType;

    public ShortcutClickListener(TabCustomizationNotifLandingPageFragment fragment, GraphQLTabCustomizationActionTypeEnum actionType) {
        this.fragment = fragment;
        this.actionType = actionType;
    }

    @Override
    public void onClick(View view) {
        if (fragment.tabTag != null) {
            ((TabTagResolver) ServiceLocator2.getInstance(0, 16564, fragment.injector)).addShortcut(fragment.tabTag);
        }
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

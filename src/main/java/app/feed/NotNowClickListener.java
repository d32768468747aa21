package app.feed;

import android.app.Activity;
import android.view.View;

import com.facebook.navigation.tabbar.ui.TabCustomizationNotifLandingPageFragment;

/** The landing page's "not now" button: the page closes and the tab bar stays as it is. */
public final class NotNowClickListener implements View.OnClickListener {
    public final TabCustomizationNotifLandingPageFragment fragment;

    public NotNowClickListener(TabCustomizationNotifLandingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        Activity activity = fragment.getHostActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}

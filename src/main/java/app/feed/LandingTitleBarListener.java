package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.wem.ui.GuardLandingPageFragment;

/** The guard landing page's title bar button: the same as its Next button. */
public final class LandingTitleBarListener extends TitleBarButtonListener {
    public final GuardLandingPageFragment fragment;

    public LandingTitleBarListener(GuardLandingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleBarButtonClick(View view, TitleBarButtonSpec spec) {
        new LandingNextButtonListener(fragment).onClick(view);
    }
}

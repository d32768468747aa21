package app.feed;

import android.view.View;

import com.facebook.wem.ui.GuardLandingPageFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/** Next on the guard landing page: the guard is to go on the photo, and the landing step is done. */
public final class LandingNextButtonListener implements View.OnClickListener {
    public final GuardLandingPageFragment fragment;

    public LandingNextButtonListener(GuardLandingPageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.flowData.showShield = true;
        fragment.growthLogger.logGuardEnabled();
        fragment.goTo(new PPSSStepFinishIntent(1));
    }
}

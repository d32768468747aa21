package app.feed;

import android.view.View;

import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/** Next on the change-photo screen: the step is done with the flow's photo as it stands. */
public final class NextButtonListener implements View.OnClickListener {
    public final ChangeProfilePhotoFragment fragment;

    public NextButtonListener(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        fragment.goTo(new PPSSStepFinishIntent(2));
    }
}

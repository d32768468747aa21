/*
 * Makes the change-photo screen's title bar button move the flow on to its finish step, as the
 * Next button does.
 */
package app.feed;

import android.view.View;

import com.facebook.widget.titlebar.TitleBarButtonSpec;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.PPSSStepFinishIntent;

/** The change-photo screen's title bar button: the same as its Next button. */
public final class ChangePhotoTitleBarListener extends TitleBarButtonListener {
    public final ChangeProfilePhotoFragment fragment;

    public ChangePhotoTitleBarListener(ChangeProfilePhotoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTitleBarButtonClick(View view, TitleBarButtonSpec spec) {
        // Moves to a finish step built with 2.
        fragment.goTo(new PPSSStepFinishIntent(2));
    }
}

package app.feed;

import android.view.View;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/** The title-bar button of a phone-number confirmation: it goes back as the back key does. */
public final class PhoneConfirmationBackButton extends TitleBarButtonListener {
    public final SimpleConfirmAccountActivity activity;

    public PhoneConfirmationBackButton(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onTitleBarButtonClick(View view, TitleBarButtonSpec spec) {
        activity.onBackPressed();
    }
}

/*
 * Routes a title-bar button click on the account-confirmation screen into the activity's back
 * handling and ignores the view and button spec passed in.
 */
package app.feed;

import android.view.View;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;
import com.facebook.widget.titlebar.TitleBarButtonSpec;

/**
 * Title-bar back button; the back logic lives in the activity's onBackPressed.
 */
public final class ConfirmBackButton extends TitleBarButtonListener {
    public final SimpleConfirmAccountActivity activity;

    public ConfirmBackButton(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    @Override
    public final void onTitleBarButtonClick(View view, TitleBarButtonSpec titleBarButtonSpec) {
        // Reuses the system back path, so any change to onBackPressed changes this button too.
        this.activity.onBackPressed();
    }
}

/*
 * Checked-change listener for the confirmation screen that ignores every toggle.
 */
package app.feed;

import android.widget.CompoundButton;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

public final class NoOpCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SimpleConfirmAccountActivity activity;

    public NoOpCheckedListener(SimpleConfirmAccountActivity simpleConfirmAccountActivity) {
        this.activity = simpleConfirmAccountActivity;
    }

    /**
     * The body is empty, so the compound button's new state is not passed on anywhere.
     */
    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean z) {
    }
}

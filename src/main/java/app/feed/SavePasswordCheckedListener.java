/*
 * Records the latest checked state of a compound button in savePassword, which stays false until
 * the first change is heard.
 */
package app.feed;

import android.widget.CompoundButton;

import com.facebook.confirmation.activity.SimpleConfirmAccountActivity;

/** The logout dialog's save-password box: keeps the user's choice. */
public final class SavePasswordCheckedListener implements CompoundButton.OnCheckedChangeListener {
    public final SimpleConfirmAccountActivity activity;
    /**
     * Read later as the user's choice; the button's initial state is never copied in.
     */
    public boolean savePassword;

    public SavePasswordCheckedListener(SimpleConfirmAccountActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onCheckedChanged(CompoundButton button, boolean checked) {
        savePassword = checked;
    }
}

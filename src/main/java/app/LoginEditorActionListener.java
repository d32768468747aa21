/*
 * Lets the keyboard's done or go key in the password field run the group's access$000 login step,
 * as the login button does.
 */
package app;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import com.facebook.lasso.login.KototoroFBLoginApprovalViewGroup;

/**
 * The keyboard's done key in the approval screen's password field logs in.
 */
public final class LoginEditorActionListener implements TextView.OnEditorActionListener {
    public final KototoroFBLoginApprovalViewGroup group;

    public LoginEditorActionListener(KototoroFBLoginApprovalViewGroup group) {
        this.group = group;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        // Other actions return false, so the field handles them as usual.
        if (actionId != EditorInfo.IME_ACTION_DONE && actionId != EditorInfo.IME_ACTION_GO) {
            return false;
        }
        KototoroFBLoginApprovalViewGroup.access$000(group);
        // Returning true marks the action as consumed.
        return true;
    }
}

/*
 * Sends a tap on the approval screen's login button to the group's access$000 step, the same one
 * LoginEditorActionListener runs from the keyboard.
 */
package app;

import android.view.View;

import com.facebook.lasso.login.KototoroFBLoginApprovalViewGroup;

/**
 * The approval screen's login button.
 */
public final class LoginClickListener implements View.OnClickListener {
    public final KototoroFBLoginApprovalViewGroup group;

    public LoginClickListener(KototoroFBLoginApprovalViewGroup group) {
        this.group = group;
    }

    @Override
    public void onClick(View view) {
        KototoroFBLoginApprovalViewGroup.access$000(group);
    }
}

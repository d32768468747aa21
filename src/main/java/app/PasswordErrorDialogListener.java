package app;

import android.content.DialogInterface;

import com.facebook.lasso.login.KototoroFBPasswordCredentialsViewGroup;

/**
 * Closes the login error dialog and puts the cursor back in the password field.
 */
public final class PasswordErrorDialogListener implements DialogInterface.OnClickListener {
    public final KototoroFBPasswordCredentialsViewGroup viewGroup;

    public PasswordErrorDialogListener(KototoroFBPasswordCredentialsViewGroup viewGroup) {
        this.viewGroup = viewGroup;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
        viewGroup.passwordText.requestFocus();
    }
}

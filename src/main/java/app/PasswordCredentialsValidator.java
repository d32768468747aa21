package app;

import android.content.Context;

import com.facebook.lasso.R;

/**
 * Checks a login form before it is sent: both fields must be filled in.
 */
public final class PasswordCredentialsValidator {
    public final Context context;

    public PasswordCredentialsValidator(Context context) {
        this.context = context;
    }

    /** Returns null when the form can be sent, otherwise the message to show. */
    public String validate(String identifier, String password) {
        if (identifier == null || identifier.trim().isEmpty()) {
            return context.getString(R.string.login_error_missing_identifier);
        }
        if (password == null || password.isEmpty()) {
            return context.getString(R.string.login_error_missing_password);
        }
        return null;
    }
}

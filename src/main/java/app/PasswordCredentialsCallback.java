/*
 * Passes an AuthOperation outcome to the password fragment: success goes to onLoginSuccess, and
 * failure goes to onLoginError with the exception.
 */
package app;

import com.facebook.auth.login.ui.PasswordCredentialsFragment;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;

/**
 * Hands the outcome of a password sign-in back to its fragment.
 */
public final class PasswordCredentialsCallback implements AuthOperation.Callback {
    public final PasswordCredentialsFragment fragment;

    public PasswordCredentialsCallback(PasswordCredentialsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onSucceeded(OperationResult result) {
        // The result's data is not read here; AuthOperation has already stored the session in the
        // profile store before calling back.
        fragment.onLoginSuccess();
    }

    @Override
    public void onFailed(ServiceException exception) {
        fragment.onLoginError(exception);
    }
}

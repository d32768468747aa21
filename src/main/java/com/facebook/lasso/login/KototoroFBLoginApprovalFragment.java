/*
 * Re-runs sign-in for the account typed on the password screen. The password entered here is sent
 * with that identifier under the operation name "kototoro_auth_fb_login_approval".
 * onFragmentCreate must run before a password is submitted, since it creates the operation that
 * onPasswordSubmitted starts. Success reports completion to the host, and failure goes back to the
 * view.
 */
package com.facebook.lasso.login;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.login.ui.AuthFragmentBase;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;

import app.AuthControl;
import app.AuthMonitor;
import app.AuthOperation;

/**
 * Login approval step: the account is the one typed on the password screen (argument
 * orca:authparam:email); the user types the password again and the sign-in is run once more.
 */
public final class KototoroFBLoginApprovalFragment extends AuthFragmentBase implements AuthControl, AuthOperation.Callback {
    public AuthOperation authOperation;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        // The operation is created under the tag "loginApprovalOperation" and tied to this
        // fragment.
        authOperation = AuthOperation.create(this, "loginApprovalOperation");
        // Registering this fragment as callback is what routes the result to onSucceeded or
        // onFailed.
        authOperation.callback = this;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After the fragment has navigated away, it returns no view. Otherwise the view is built
        // for the AuthControl entry of the host's fragment config.
        return hasNavigated ? null : createView(AuthControl.class);
    }

    @Override
    public void onPasswordSubmitted(String password, String approvalCode) {
        // The identifier comes from the fragment arguments, not from the view. It is null when the
        // argument is absent.
        String identifier = requireArguments().getString("orca:authparam:email");
        authOperation.start("kototoro_auth_fb_login_approval", new PasswordCredentials(identifier, password));
    }

    @Override
    public void onSucceeded(OperationResult result) {
        // LoginActivity.onIntentResult treats an intent with this action as the end of the flow
        // and opens the main screen.
        navigate(new Intent(AuthMonitor.AUTH_COMPLETE));
    }

    @Override
    public void onFailed(ServiceException exception) {
        authView.onAuthFailure(exception);
    }
}

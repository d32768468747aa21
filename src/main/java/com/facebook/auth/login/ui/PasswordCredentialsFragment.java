/*
 * Fragment behind the password form. It creates its auth operation when the fragment is created,
 * builds the form view unless it has already navigated, and starts the operation with the
 * credentials the view hands to doLogin. Success navigates with the auth-complete intent, and an
 * error goes back to the view through onAuthFailure; approval handling is left to subclasses.
 */
package com.facebook.auth.login.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.fbservice.service.ServiceException;

import app.AuthMonitor;
import app.AuthOperation;
import app.PasswordCredentialsControl;

/**
 * The login step where the user types an account and password. A successful sign-in ends the
 * flow; a failed one is shown by the view.
 */
public abstract class PasswordCredentialsFragment extends AuthFragmentBase implements PasswordCredentialsControl {
    public AuthOperation authOperation;
    public Object credentials;

    @Override
    public void onFragmentCreate(Bundle savedInstanceState) {
        super.onFragmentCreate(savedInstanceState);
        authOperation = AuthOperation.create(this, "authenticateOperation");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // A fragment that has navigated shows nothing more, so no view is built for it.
        if (hasNavigated) {
            return null;
        }
        return createView(PasswordCredentialsControl.class);
    }

    public abstract String getOperationType();

    @Override
    public void doLogin(PasswordCredentials passwordCredentials) {
        // Kept in the field before the operation starts, so the credentials used are still held
        // when a result comes back.
        credentials = passwordCredentials;
        authOperation.start(getOperationType(), passwordCredentials);
    }

    public void onLoginSuccess() {
        navigate(new Intent(AuthMonitor.AUTH_COMPLETE));
    }

    public abstract void onLoginApprovalRequired(LoginErrorData loginErrorData);

    public void onLoginError(ServiceException exception) {
        authView.onAuthFailure(exception);
    }
}

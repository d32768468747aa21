/*
 * Reads the account and password form when the login button is clicked and checks it with the
 * validator. A failing form shows the validator's message in the error line; a passing one hands
 * the credentials to the control, with the progress indicator shown for the length of that call.
 * removeProgressIndicator drops the indicator so later attempts show none.
 */
package com.facebook.auth.login.ui;

import android.content.Context;
import android.widget.EditText;
import android.widget.TextView;

import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.lasso.R;

import app.PasswordCredentialsControl;
import app.PasswordCredentialsValidator;
import app.feed.ProgressIndicator;

/**
 * The account and password form: the login button checks the form, then asks the fragment to sign
 * in; a form that fails the check shows why in its error line.
 */
public abstract class GenericPasswordCredentialsViewGroup extends AuthFragmentViewGroup<PasswordCredentialsControl> {
    public final EditText emailText;
    public final EditText passwordText;
    public final TextView errorText;
    public final PasswordCredentialsValidator validator;
    public ProgressIndicator progressIndicator;

    public GenericPasswordCredentialsViewGroup(Context context, PasswordCredentialsControl control,
            PasswordCredentialsValidator validator, ProgressIndicator progressIndicator) {
        super(context, control);
        this.validator = validator;
        this.progressIndicator = progressIndicator;
        // The super constructor has already inflated the layout into this view, so these lookups
        // find the form's views; a layout without the login id fails at the click-listener line.
        emailText = findViewById(R.id.email);
        passwordText = findViewById(R.id.password);
        errorText = findViewById(R.id.login_error);
        findViewById(R.id.login).setOnClickListener(view -> onLoginClicked());
    }

    public void onLoginClicked() {
        // The identifier is trimmed but the password is not, so spaces typed in a password are
        // kept.
        String identifier = emailText.getText().toString().trim();
        String password = passwordText.getText().toString();
        String error = validator.validate(identifier, password);
        // Set even when the check passes, so a null error clears the message of an earlier failed
        // attempt.
        errorText.setText(error);
        if (error != null) {
            return;
        }
        if (progressIndicator != null) {
            progressIndicator.show();
        }
        // The finally hides the indicator once doLogin returns or throws, so a failing call never
        // leaves it showing.
        try {
            control.doLogin(new PasswordCredentials(identifier, password));
        } finally {
            if (progressIndicator != null) {
                progressIndicator.hide();
            }
        }
    }

    /** Signs in without a spinner. */
    public void removeProgressIndicator() {
        progressIndicator = null;
    }
}

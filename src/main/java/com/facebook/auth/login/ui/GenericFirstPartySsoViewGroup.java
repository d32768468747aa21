package com.facebook.auth.login.ui;

import android.content.Context;

import app.SsoFragmentListener;

/**
 * The view of a single sign-on fragment: its login button signs in with the session found.
 */
public abstract class GenericFirstPartySsoViewGroup extends AuthFragmentViewGroup<SsoFragmentListener> {

    public GenericFirstPartySsoViewGroup(Context context, SsoFragmentListener control) {
        super(context, control);
    }

    public static void onLoginClicked(GenericFirstPartySsoViewGroup group) {
        group.control.onFacebookSsoClicked(null);
    }
}

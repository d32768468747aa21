package com.facebook.auth.login.ui;

import android.content.Context;

/**
 * A login view whose layout carries the app logo above the form.
 */
public abstract class AuthFragmentLogoViewGroup<T> extends AuthFragmentViewGroup<T> {
    public AuthFragmentLogoViewGroup(Context context, T control) {
        super(context, control);
    }
}

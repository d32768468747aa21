package com.facebook.lasso.login;

import android.os.Bundle;

import com.facebook.lasso.R;

/**
 * The login screen shown when anonymous login is switched on: the same login flow, titled as a
 * prompt to sign in to keep going.
 */
public class AnonymousLoginActivity extends LoginActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTitle(R.string.lasso_anonymous_login_title);
    }
}

/*
 * Offers two ways to log into another account: a password form, reached through an intent naming
 * KototoroFBPasswordCredentialsFragment, and a single sign-on button. That button is shown only
 * when no earlier sign-on was found and the host activity reports sign-on as available.
 */
package com.facebook.lasso.login;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.facebook.auth.login.ui.AuthFragmentBase;
import com.facebook.lasso.R;

import app.FragmentIntentBuilder;
import app.SsoHostActivity;

/**
 * Log into another account than the one single sign-on offered: with a password, or (when no
 * single sign-on session was declined, argument "sso_found") through the host's single sign-on.
 */
public final class KototoroLoginDifferentAccountFragment extends AuthFragmentBase {

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // After navigation, the fragment shows nothing.
        if (hasNavigated) {
            return null;
        }
        View view = inflater.inflate(R.layout.kototoro_login_different_account, container, false);
        view.findViewById(R.id.different_account_password_login).setOnClickListener(v -> {
            // The intent names the next fragment's class. LoginActivity instantiates that class
            // and pushes it on the back stack.
            FragmentIntentBuilder builder = new FragmentIntentBuilder(KototoroFBPasswordCredentialsFragment.class);
            builder.initIntent();
            navigate(builder.intent);
        });
        View ssoButton = view.findViewById(R.id.different_account_sso);
        // Missing arguments count as no sign-on found.
        boolean ssoFound = getArguments() != null && getArguments().getBoolean("sso_found");
        boolean ssoAvailable = getActivity() instanceof SsoHostActivity && ((SsoHostActivity) getActivity()).isSsoAvailable();
        ssoButton.setVisibility(!ssoFound && ssoAvailable ? View.VISIBLE : View.GONE);
        // The unchecked cast is reached only from a visible button, and the button is visible only
        // when the instanceof check above passed.
        ssoButton.setOnClickListener(v -> ((SsoHostActivity) getActivity()).startSso());
        return view;
    }
}

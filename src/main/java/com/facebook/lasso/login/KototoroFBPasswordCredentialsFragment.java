/*
 * Password login fragment: on create it replaces the inherited auth operation's callback with a
 * PasswordCredentialsCallback and resolves an injection scope, a UserStore and an AuthMonitor.
 * When login approval is required it navigates to KototoroFBLoginApprovalFragment, carrying the
 * entered identifier and the error data; on login errors it broadcasts a paused auth state and
 * then either hands the failure to the auth view or defers to the superclass.
 */
package com.facebook.lasso.login;

import app.AuthMonitor;
import app.AuthMonitorProvider;
import app.feed.AttachmentUploadErrorCode;
import app.FragmentIntentBuilder;
import app.PasswordCredentialsCallback;
import app.feed.ScopedProvider2;
import app.feed.InjectorContext;
import app.feed.ServiceLocator2;
import app.feed.UserStore;

import android.content.Intent;
import android.os.Bundle;

import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.login.ui.LoginErrorData;
import com.facebook.auth.login.ui.PasswordCredentialsFragment;
import com.facebook.fbservice.service.ServiceException;

/**
 * Login credentials fragment.
 */
public final class KototoroFBPasswordCredentialsFragment extends PasswordCredentialsFragment {
  public ScopedProvider2 injectionContext;
  public UserStore loginEventLogger;
  public AuthMonitor monitor;

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    super.onFragmentCreate(savedInstanceState);
    // The callback is assigned only after super.onFragmentCreate has run, so it overrides any
    // callback already on authOperation.
    this.authOperation.callback = new PasswordCredentialsCallback(this);
    InjectorContext context = ServiceLocator2.get(this.getContext());
    this.injectionContext = new ScopedProvider2(1, context);
    this.loginEventLogger = UserStore.getInstance(context);
    monitor = AuthMonitorProvider.create(context);
  }

  @Override
  public final String getOperationType() {
    // Operation key that identifies this password login.
    return "kototoro_auth_fb_password";
  }


  @Override
  public final void onLoginApprovalRequired(LoginErrorData loginErrorData) {
    FragmentIntentBuilder loginApprovalFragmentIntent = new FragmentIntentBuilder(KototoroFBLoginApprovalFragment.class);
    // initIntent runs before the animations are applied; setCustomAnimations is skipped when
    // authView is null.
    loginApprovalFragmentIntent.initIntent();
    if (authView != null) {
      authView.setCustomAnimations(loginApprovalFragmentIntent);
    }
    Intent intent = loginApprovalFragmentIntent.intent;
    // super.credentials is cast to PasswordCredentials; its identifier goes under
    // orca:authparam:email and the error data under login_error_data, so the approval screen
    // receives both in one extras bundle.
    PasswordCredentials credentials = (PasswordCredentials) super.credentials;
    String passwordUsername = credentials.identifier;
    Bundle bundle = new Bundle();
    bundle.putString("orca:authparam:email", passwordUsername);
    bundle.putParcelable("login_error_data", loginErrorData);
    intent.putExtras(bundle);
    navigate(intent);
  }

  @Override
  public final void onLoginError(ServiceException exception) {
    // A null exception is ignored entirely: no broadcast, no UI and no call to super.
    if (exception != null) {
      monitor.broadcastManager.broadcast(
              new Intent("com.facebook.orca.login.AuthStateMachineMonitor.AUTH_PAUSED"));
      // AUTH_PAUSED is broadcast for every non-null exception; the country-unavailable code then
      // goes straight to authView.onAuthFailure and skips super.onLoginError, while every other
      // code gets the superclass handling.
      if (exception.errorCode == AttachmentUploadErrorCode.LASSO_LOGIN_UNAVAILABLE_IN_COUNTRY) {
        authView.onAuthFailure(exception);
        return;
      }
      super.onLoginError(exception);
    }
  }
}

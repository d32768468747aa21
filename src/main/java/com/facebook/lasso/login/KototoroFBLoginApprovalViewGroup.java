/*
 * Builds the login-approval screen: the constructor injects an input method manager, an auth
 * monitor and a gatekeeper store, looks up the password field and login button, and attaches
 * listener objects to the button click and to the password field's editor action. onLoginClick
 * reads the typed password, hides the soft keyboard, passes the password to the AuthControl and
 * tells the monitor that authentication has started.
 */
package com.facebook.lasso.login;

import app.ContentResolverProvider;
import app.feed.GatekeeperStore;
import app.feed.InjectorContext;
import app.LoginClickListener;
import app.LoginEditorActionListener;
import app.AuthControl;
import app.AuthMonitor;
import app.AuthMonitorProvider;
import app.feed.ServiceLocator2;
import app.feed.ViewFinder;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import com.facebook.auth.login.ui.AuthFragmentLogoViewGroup;
import com.facebook.gk.sessionless.GkSessionlessModule;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbEditText;

/**
 * View group for the Facebook login approval screen
 */
public class KototoroFBLoginApprovalViewGroup extends AuthFragmentLogoViewGroup {

  public InputMethodManager inputMethodManager;
  public final FbEditText mPasswordText;

  public AuthMonitor monitor;
  public final View mLoginButton;
  public GatekeeperStore mSessionlessGatekeeperStore;

  /**
   * Resolves the injector for the context and delegates to $ul_staticInjectMe, so both entry
   * points fill the same three fields.
   */
  public static final void $ul_injectMe(Context context, KototoroFBLoginApprovalViewGroup target) {
    $ul_staticInjectMe(ServiceLocator2.get(context), target);
  }

  public static final void $ul_staticInjectMe(InjectorContext context, KototoroFBLoginApprovalViewGroup target) {
    target.inputMethodManager = ContentResolverProvider.getInputMethodManager(context);
    target.monitor = AuthMonitorProvider.create(context);
    target.mSessionlessGatekeeperStore = GkSessionlessModule.getSessionlessGatekeeperStore(context);
  }


  public KototoroFBLoginApprovalViewGroup(Context context, AuthControl control) {
    super(context, control);
    // Injection runs before the views are looked up and the listeners attached, so
    // inputMethodManager and monitor, which onLoginClick dereferences, are already set when
    // listeners are attached.
    $ul_injectMe(getContext(), this);

    mPasswordText = (FbEditText) ViewFinder.find(this, R.id.password);

    mLoginButton = ViewFinder.find(this, R.id.login);
    mLoginButton.setOnClickListener(new LoginClickListener(this));

    mPasswordText.setOnEditorActionListener(new LoginEditorActionListener(this));
  }

  /**
   * Static entry that only forwards to onLoginClick.
   */
  public static void access$000(KototoroFBLoginApprovalViewGroup group) {
    onLoginClick(group);
  }

  @Override
  public int getDefaultLayoutResource() {
    return R.layout.kototoro_login_approval_fb_fragment;
  }

  public static void onLoginClick(KototoroFBLoginApprovalViewGroup group) {
    final String password = group.mPasswordText.getText().toString();
    // An empty password ends the method with no side effects: the keyboard stays up, nothing is
    // submitted and the monitor is not told; a single space has length 1 and is submitted as
    // typed.
    if (password.length() <= 0) {
      return;
    }
    // The keyboard is hidden first, then the password goes to the control with a null second
    // argument, and only after that is the start of auth reported to the monitor.
    group.inputMethodManager.hideSoftInputFromWindow(group.getWindowToken(), 0);
    ((AuthControl) group.control).onPasswordSubmitted(password, null);
    group.monitor.onAuthStarted();
  }
}

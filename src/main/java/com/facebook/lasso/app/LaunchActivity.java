/*
 * Routes an app launch to the correct first screen. Once the launch gate allows it, logged-in
 * users go to the main activity. Logged-out users go to anonymous or regular login, depending on a
 * stored preference. The chosen route is logged, the target is started without a transition
 * animation, and this activity finishes.
 */
package com.facebook.lasso.app;

import internal.LaunchLogger;
import app.feed.ProfileKeys;
import app.feed.ProfileStore;
import internal.LaunchGate;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.feed.IntentLauncher;
import app.feed.ServiceLocator2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.facebook.lasso.login.AnonymousLoginActivity;
import com.facebook.lasso.login.LoginActivity;
import com.facebook.lasso.main.KototoroMainAppActivity;
import com.facebook.prefs.shared.FbSharedPreferences;

public class LaunchActivity extends Activity {

  public ScopedProvider2 injector;

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);

    LaunchGate launchGate = LaunchGate.getInstance();
    // When the gate refuses, nothing else here runs: no injection, no navigation and no finish
    // call.
    if (!launchGate.shouldContinue(this, this, getIntent())) {
      return;
    }

    // Injection must precede the lookups below, which all go through the injector.
    inject(this, this);
    boolean isLoggedOut = isLoggedOut();
    Intent intent = null;
    if (isLoggedOut) {
      intent = createLaunchIntent();
    } else {
      intent = new Intent(this, KototoroMainAppActivity.class);
    }
    ((LaunchLogger)ServiceLocator2.getService(2, 41560, injector))
        .logLaunch(!isLoggedOut);
    intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
    IntentLauncher.launch(intent, this);
    // Finishing removes this routing screen from the back stack, so Back does not return to it.
    finish();
  }

  private Intent createLaunchIntent() {
    boolean isAnonEnabled = isAnonymousLoginEnabled();
    if (isAnonEnabled) {
      return new Intent(this, AnonymousLoginActivity.class);
    }
    return new Intent(this, LoginActivity.class);
  }

  /**
   * An unset preference means anonymous login is off, so LoginActivity is used.
   */
  private boolean isAnonymousLoginEnabled() {
    return ((FbSharedPreferences)
            ServiceLocator2.getService(1, 8194, injector))
        .getBoolean(ProfileKeys.ANONYMOUS_LOGIN_ENABLED, false);
  }

  /**
   * A null or empty user id counts as logged out. The short-circuit OR means isEmpty is reached
   * only when the first lookup gave a non-null id.
   */
  private boolean isLoggedOut() {
    return (((ProfileStore)ServiceLocator2.getService(0, 41792, injector))
            .getUserId()
            == null)
        || (((ProfileStore)ServiceLocator2.getService(0, 41792, injector))
                .getUserId()
                .isEmpty());
  }

  public static final void inject(Context context, LaunchActivity instance) {
    injectFields(ServiceLocator2.get(context), instance);
  }

  public static final void injectFields(
      InjectorContext context, LaunchActivity instance) {
    // Gives the activity its own injector scope, built from the shared injector context.
    instance.injector = new ScopedProvider2(3, context);
  }
}

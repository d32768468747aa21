/*
 * Shows the SSO login screen and runs single sign-on with either a Facebook session found on the
 * device or an Instagram session. Session info is reloaded on fragment create, activity create,
 * A0u and every resume; the click handlers use it, guarded by ssoInProgress, to start the matching
 * AuthOperation with either an access token or PasswordCredentials. Completion is handled by
 * onSsoSucceeded and onSsoFailed, which clear ssoInProgress, log funnel events, notify the
 * AuthMonitor and close out the performance marker opened on click. Saved credentials found at
 * creation skip the screen and complete auth at once.
 */
package com.facebook.lasso.login;

import app.feed.ServiceLocator2;
import app.feed.InjectorContext;
import app.feed.ScopedProvider2;
import app.AuthOperation;
import app.AuthRequest;
import app.FacebookAuthCallback;
import app.InstagramAuthCallback;
import app.InstagramSessionLoader;
import app.InstagramSessionTask;
import app.AuthMonitor;
import app.FragmentIntentBuilder;
import app.feed.MarkerHelper;
import app.feed.Logger2;
import app.feed.ErrorReporter2;
import app.SessionInfoReader;
import app.SsoConfig;
import app.SsoFragmentListener;
import app.SsoHostActivity;
import app.SsoView;
import app.SurfaceAnalyticsSource;
import app.TokenSource;
import app.UploadScheduler;
import app.feed.UserStore;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.auth.component.listener.interfaces.AuthenticationResult;
import com.facebook.auth.credentials.PasswordCredentials;
import com.facebook.auth.login.ui.AuthFragmentBase;
import com.facebook.base.fragment.AbstractNavigableFragment;
import com.facebook.fblibraries.fblogin.FirstPartySsoSessionInfo;
import com.facebook.fblibraries.fblogin.InstagramSSOSessionInfo;
import com.facebook.fblibraries.fblogin.SsoSource;
import com.facebook.fbservice.service.OperationResult;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.data.logger.LassoLoginFunnelLogger;
import com.facebook.quicklog.QuickPerformanceLogger;

import java.io.Serializable;
import java.util.List;

/**
 * Login fragment that provides Facebook and Instagram SSO (single sign-on)
 */
public final class KototoroFirstPartySsoFragment extends AuthFragmentBase
        implements SsoFragmentListener, SurfaceAnalyticsSource {

  /**
   * Session from the first configured source that had one; null makes Facebook SSO clicks return
   * early.
   */
  public FirstPartySsoSessionInfo firstPartySessionInfo;
  /**
   * Loaded from InstagramSessionLoader; null makes onInstagramSsoClicked return early.
   */
  public InstagramSSOSessionInfo instagramSessionInfo;
  /**
   * Set by either click handler and cleared only in onSsoSucceeded and onSsoFailed; while true,
   * both click handlers return early.
   */
  public boolean ssoInProgress = false;
  /**
   * Built in onFragmentCreate when a host and auth view exist, otherwise on the first Facebook
   * click.
   */
  public AuthOperation facebookAuthOperation;
  public AuthOperation instagramAuthOperation;
  /**
   * Scope through which every ServiceLocator2.getService call in this class resolves, including
   * the static onSsoSucceeded; it is set in onFragmentCreate.
   */
  public ScopedProvider2 injectionContext;

  /**
   * Set only when onCreateView builds a view, which is why later uses check it for null.
   */
  public SsoView ssoView;

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    Logger2.debug("KototoroFirstPartySsoFragment", "onCreateView");

    // Once this fragment has navigated, no view is created and null is returned, leaving ssoView
    // as it was.
    if (!((AbstractNavigableFragment)this).hasNavigated) {
      View view = createView(SsoFragmentListener.class);
      this.ssoView = (SsoView) view;
      return view;
    } else {
      return null;
    }
  }

  @Override
  public final void A0u() {
    // Session info is reloaded after the superclass step.
    super.A0u();
    loadSessionInfo();
  }

  @Override
  public final void onActivityCreated(Bundle savedInstanceState) {
    Logger2.debug("KototoroFirstPartySsoFragment", "onActivityCreated");
    super.onActivityCreated(savedInstanceState);
    loadSessionInfo();
  }

  @Override
  public final void onFragmentCreate(Bundle savedInstanceState) {
    Logger2.debug("KototoroFirstPartySsoFragment", "onFragmentCreate");
    super.onFragmentCreate(savedInstanceState);
    InjectorContext context = ServiceLocator2.get(this.getContext());
    this.injectionContext = new ScopedProvider2(8, context);
    // Initialize ssoInProgress to false. This flag is used to decide whether to handle the onclick
    // event. Once the user presses any of the SSO views it is set to true, so repeated clicks
    // are ignored while the login runs.
    this.ssoInProgress = false;

    // Without a host or auth view, both operations stay null. Each SSO click handler rebuilds
    // its own operation on demand.
    if (getAuthHost() == null || super.authView == null) {
      return;
    }

    // Both operations get their callbacks as soon as they are created, before session info is
    // loaded.
    facebookAuthOperation = AuthOperation.create(this, "facebookAuthOperation");
    facebookAuthOperation.callback = new FacebookAuthCallback(this);
    instagramAuthOperation = AuthOperation.create(this, "instagramAuthOperation");
    instagramAuthOperation.callback = new InstagramAuthCallback(this);
    loadSessionInfo();

    // Re-checked after loading, now also stopping once the fragment has navigated, so the shortcut
    // below runs only while this screen is still current.
    if (getAuthHost() == null || super.authView == null || ((AbstractNavigableFragment)this).hasNavigated) {
      return;
    }

    UploadScheduler credentialStore = (UploadScheduler) ServiceLocator2.getService(1, 8524, injectionContext);
    // When saved credentials exist, auth is reported complete and the fragment navigates with the
    // AUTH_COMPLETE action without any SSO step.
    if (credentialStore.getSavedCredentials() != null) {
      AuthMonitor monitor = (AuthMonitor) ServiceLocator2.getService(2, 9011, injectionContext);
      monitor.onAuthComplete();
      navigate(new Intent("com.facebook.orca.login.AuthStateMachineMonitor.AUTH_COMPLETE"));
    }
  }

  @Override
  public final void onNavigableResume() {
    Logger2.debug("KototoroFirstPartySsoFragment", "onNavigableResume");
    // Session info is reloaded before SHOWING_LOGIN_UI is broadcast, and the InstagramSessionTask
    // receives the Instagram info just loaded, which may be null.
    loadSessionInfo();
    AuthMonitor monitor = (AuthMonitor) ServiceLocator2.getService(2, 9011, injectionContext);
    monitor.broadcastManager.broadcast(
            new Intent("com.facebook.orca.login.AuthStateMachineMonitor.SHOWING_LOGIN_UI"));
    new InstagramSessionTask(this, getContext())
            .execute(new InstagramSSOSessionInfo[]{instagramSessionInfo});
  }

  /**
   * Both fields are overwritten on each call, so a session that has disappeared since the last
   * call becomes null here.
   */
  private void loadSessionInfo() {
    SsoConfig ssoConfig = (SsoConfig) ServiceLocator2.getService(3, 9015, injectionContext);
    Context context = getContext();
    FirstPartySsoSessionInfo sessionInfo = null;

    // Use the first source that has a session
    for (String sourceName : ssoConfig.sources) {
      SsoSource source = new SsoSource(0, sourceName);

      List loadedSessionInfo = SessionInfoReader.read(context, ssoConfig.appId, source);
      // Only element 0 of a non-empty list is taken: with sources [a, b] where a yields an empty
      // list and b yields [s1, s2], the result is s1; no sources, or only empty lists, leave null.
      if (!loadedSessionInfo.isEmpty()) {
        sessionInfo = (FirstPartySsoSessionInfo)loadedSessionInfo.get(0);
      }

      if (sessionInfo != null) {
        break;
      }
    }

    firstPartySessionInfo = sessionInfo;

    InstagramSessionLoader instagramSessionLoader = (InstagramSessionLoader) ServiceLocator2.getService(4, 9016, injectionContext);
    instagramSessionInfo = instagramSessionLoader.load(getContext());
  }

  @Override
  public final void onFacebookSsoClicked(AuthRequest request) {
    if (facebookAuthOperation == null) {
      // Reached when onFragmentCreate returned before building the operation; the event is
      // reported and the operation is rebuilt with its callback.
      ErrorReporter2 logcatReporter = (ErrorReporter2)ServiceLocator2.getService(0, 41602, injectionContext);
      logcatReporter.report(
              "KototoroFirstPartySsoFragment",
              "mFacebookAuthOperation is null when calling doFacebookSSOLogin. Re-initialize mFacebookAuthOperation",
              1);
      facebookAuthOperation = AuthOperation.create(this, "facebookAuthOperation");
      facebookAuthOperation.callback = new FacebookAuthCallback(this);
    }

    // Returns early while the operation is running, when no Facebook session was found, or while
    // any SSO is in progress; none of these cases logs or starts a marker.
    if (facebookAuthOperation.isRunning() || firstPartySessionInfo == null || ssoInProgress) {
      return;
    }

    // Set before any other step, so both SSO buttons are ignored until onSsoSucceeded or
    // onSsoFailed clears it.
    ssoInProgress = true;

    // Opens the performance marker with always-on sampling and tags its source; onSsoSucceeded
    // adds a login_success point and onSsoFailed ends it.
    QuickPerformanceLogger qpLogger = (QuickPerformanceLogger) ServiceLocator2.getService(7, 8690, injectionContext);
    qpLogger.setAlwaysOnSampleRate(25231372, 1);
    qpLogger.markerStart(25231372);
    MarkerHelper.startMarker(qpLogger, 25231372);
    qpLogger.markerAnnotate(25231372, "source", "facebook_sso");

    // The video is stopped while logging in; onSsoFailed starts it again.
    if (ssoView != null) {
      ssoView.stopVideo();
    }

    LassoLoginFunnelLogger loginEventLogger = (LassoLoginFunnelLogger) ServiceLocator2.getService(5, 41670, injectionContext);
    loginEventLogger.logFunnelEventWithValue("login_fb_sso_clicked", null);

    UploadScheduler credentialStore = (UploadScheduler) ServiceLocator2.getService(1, 8524, injectionContext);
    // Saved credentials are cleared before every SSO attempt, Facebook or Instagram.
    credentialStore.clearSavedCredentials();

    Bundle params = new Bundle();
    // The Facebook path sends only the session's access token, under accessToken.
    params.putString("accessToken", firstPartySessionInfo.accessToken);
    startAuthOperation(params, true /* isFacebook */);
  }

  @Override
  public final void onInstagramSsoClicked(AuthRequest request) {
    if (instagramAuthOperation == null) {
      // Same on-demand creation as the Facebook path, without the error report.
      instagramAuthOperation = AuthOperation.create(this, "instagramAuthOperation");
      instagramAuthOperation.callback = new InstagramAuthCallback(this);
    }

    // Unlike the Facebook path, isRunning is not checked; only a missing Instagram session or
    // ssoInProgress stops the click.
    if (instagramSessionInfo == null || ssoInProgress) {
      return;
    }

    ssoInProgress = true;

    QuickPerformanceLogger qpl = (QuickPerformanceLogger) ServiceLocator2.getService(7, 8690, injectionContext);
    qpl.setAlwaysOnSampleRate(25231372, 1);
    qpl.markerStart(25231372);
    MarkerHelper.startMarker(qpl, 25231372);
    qpl.markerAnnotate(25231372, "source", "instagram_sso");

    if (ssoView != null) {
      ssoView.stopVideo();
    }

    LassoLoginFunnelLogger loginEventLogger = (LassoLoginFunnelLogger) ServiceLocator2.getService(5, 41670, injectionContext);
    loginEventLogger.logFunnelEventWithValue("login_ig_sso_clicked", null);

    UploadScheduler credentialStore = (UploadScheduler) ServiceLocator2.getService(1, 8524, injectionContext);
    credentialStore.clearSavedCredentials();

    // The Instagram session is sent as PasswordCredentials built from its identifier and token,
    // marked with the KOTOTORO_INSTAGRAM_TOKEN source.
    PasswordCredentials passwords = new PasswordCredentials(
            instagramSessionInfo.identifier,
            instagramSessionInfo.token,
            TokenSource.KOTOTORO_INSTAGRAM_TOKEN);

    Bundle params = new Bundle();
    params.putParcelable("passwordCredentials", passwords);

    startAuthOperation(params, false /* isFacebook */);
  }

  /**
   * Picks the operation and its key from isFacebook, starts it, then reports auth started; both
   * callers create the chosen operation first if it is null.
   */
  private void startAuthOperation(Bundle params, boolean isFacebook) {
    AuthOperation operation;
    String operationKey;

    if (isFacebook) {
      operation = facebookAuthOperation;
      operationKey = "kototoro_auth_fb_sso";
    } else {
      operation = instagramAuthOperation;
      operationKey = "kototoro_auth_ig_sso";
    }

    operation.start(operationKey, params);

    AuthMonitor monitor = (AuthMonitor) ServiceLocator2.getService(2, 9011, injectionContext);
    monitor.onAuthStarted();
  }


  /**
   * Returns null when the bundle is missing, holds nothing under result, or holds a Parcelable of
   * another type; otherwise returns that Parcelable as an AuthenticationResult.
   */
  public static AuthenticationResult getAuthenticationResult(OperationResult operationResult) {
    Bundle data = operationResult.resultDataBundle;
    if (data == null || data.getParcelable("result") == null) {
      return null;
    }

    Parcelable possibleResult = data.getParcelable("result");

    if (possibleResult instanceof AuthenticationResult) {
      return (AuthenticationResult) operationResult.resultDataBundle.getParcelable("result");
    } else {
      return null;
    }
  }

  public static void onSsoSucceeded(KototoroFirstPartySsoFragment fragment, boolean isFacebook, AuthenticationResult result) {
    // Cleared before anything else so both SSO buttons respond again.
    fragment.ssoInProgress = false;

    // A null result skips saving a token but still logs success, completes auth and navigates.
    if (result != null) {
      UserStore userStore = (UserStore) ServiceLocator2.getService(6, 41785, fragment.injectionContext);
      userStore.saveToken(isFacebook, result.getToken());
    }

    LassoLoginFunnelLogger loginEventLogger = (LassoLoginFunnelLogger) ServiceLocator2.getService(5, 41670, fragment.injectionContext);
    String eventName = isFacebook ?
            "login_fb_sso_succeeded" :
            "login_ig_sso_succeeded";
    loginEventLogger.logFunnelEventWithValue(eventName, null);

    AuthMonitor monitor = (AuthMonitor) ServiceLocator2.getService(2, 9011, fragment.injectionContext);
    monitor.onAuthComplete();
    fragment.navigate(new Intent("com.facebook.orca.login.AuthStateMachineMonitor.AUTH_COMPLETE"));

    QuickPerformanceLogger qpLogger = (QuickPerformanceLogger) ServiceLocator2.getService(7, 8690, fragment.injectionContext);
    // Only a point is added here; this method does not end the marker.
    boolean on = qpLogger.isMarkerOn(25231372);
    if (on) {
      qpLogger.markerPoint(25231372, "login_success");
    }
  }

  public final void onSsoFailed(boolean isFacebook, ServiceException exception) {
    // Failure path: re-enables clicks, then shows the failure on ssoView and restarts its video
    // when a view exists.
    ssoInProgress = false;

    if (ssoView != null) {
      ssoView.onSsoFailure(exception);
      ssoView.startVideo();
    }

    LassoLoginFunnelLogger loginEventLogger = (LassoLoginFunnelLogger) ServiceLocator2.getService(5, 41670, injectionContext);
    String eventName = isFacebook ?
            "login_fb_sso_failed" :
            "login_ig_sso_failed";
    // The exception's toString is logged as the event value, or null when there is no exception.
    loginEventLogger.logFunnelEventWithValue(eventName, exception != null ? exception.toString() : null);

    AuthMonitor monitor = (AuthMonitor) ServiceLocator2.getService(2, 9011, injectionContext);
    Intent intent = new Intent("com.facebook.orca.login.AuthStateMachineMonitor.AUTH_FAILED");
    // The exception is attached only when present, cast to Serializable for the intent extra.
    if (exception != null) {
      intent.putExtra("AUTH_FAILED_THROWABLE", (Serializable) exception);
    }
    monitor.broadcastManager.broadcast(intent);

    QuickPerformanceLogger qpLogger = (QuickPerformanceLogger) ServiceLocator2.getService(7, 8690, injectionContext);
    boolean on = qpLogger.isMarkerOn(25231372);
    // Unlike success, failure ends the marker.
    if (on) {
      qpLogger.markerEnd(25231372, (short) 3);
    }
  }

  @Override
  public final void onSwitchAccounts(boolean shouldHideSsoButton) {
    LassoLoginFunnelLogger loginEventLogger = (LassoLoginFunnelLogger) ServiceLocator2.getService(5, 41670, injectionContext);
    loginEventLogger.logFunnelEventWithValue("switch_accounts_clicked", null);

    FragmentIntentBuilder builder = new FragmentIntentBuilder(KototoroLoginDifferentAccountFragment.class);
    builder.initIntent();
    Intent intent = builder.intent;
    // The argument is passed on unchanged under sso_found.
    intent.putExtra("sso_found", shouldHideSsoButton);
    navigate(intent);
  }



  @Override
  public final boolean isSsoAvailable() {
    FragmentActivity activity = A0C();
    // False unless the value returned by A0C is an SsoHostActivity that itself reports SSO as
    // available.
    return activity instanceof SsoHostActivity && ((SsoHostActivity)activity).isSsoAvailable();
  }

  @Override
  public final void startSso() {
    FragmentActivity activity = A0C();
    // Does nothing when that value is not an SsoHostActivity.
    if (activity instanceof SsoHostActivity) {
      ((SsoHostActivity)activity).startSso();
    }
  }

  @Override
  public final String getSurfaceName() {
    // Surface name reported through SurfaceAnalyticsSource.
    return "kototoro_login_sso";
  }
}

/*
 * Password credentials view: the constructor hands the superclass a validator and a progress
 * indicator using the login progress string, injects a scoped provider, uses it to log that the
 * password screen was shown, and then removes the progress indicator. onAuthFailure turns a
 * ServiceException's error code into a localized message and shows it in a dialog with a single
 * confirm button.
 */
package com.facebook.lasso.login;

import app.ErrorMessages;
import app.DialogBuilder;
import app.feed.InjectorContext;
import app.PasswordCredentialsControl;
import app.PasswordCredentialsValidator;
import app.PasswordErrorDialogListener;
import app.feed.ProgressIndicator;
import app.feed.ScopedProvider2;
import app.feed.ServiceLocator2;

import android.content.Context;

import com.facebook.auth.login.ui.GenericPasswordCredentialsViewGroup;
import com.facebook.fbservice.service.ServiceException;
import com.facebook.lasso.R;
import com.facebook.lasso.data.logger.LassoLoginFunnelLogger;

/**
 * View group providing the password credentials user interface
 */
public class KototoroFBPasswordCredentialsViewGroup extends GenericPasswordCredentialsViewGroup {

  public ScopedProvider2 $ul_mInjectionContext;

  public static final void $ul_injectMe(Context context, KototoroFBPasswordCredentialsViewGroup target) {
    $ul_staticInjectMe(ServiceLocator2.get(context), target);
  }

  public static final void $ul_staticInjectMe(InjectorContext context, KototoroFBPasswordCredentialsViewGroup target) {
    // The constructor's funnel logger lookup resolves through this scope.
    target.$ul_mInjectionContext = new ScopedProvider2(1, context);
  }

  public KototoroFBPasswordCredentialsViewGroup(Context context, PasswordCredentialsControl control) {
    super(context, control,
            new PasswordCredentialsValidator(context),
            new ProgressIndicator(context, R.string.login_screen_login_progress));
    // Injection must come before the logger lookup below, because $ul_mInjectionContext is the
    // scope passed to ServiceLocator2.getService.
    $ul_injectMe(getContext(), this);

    // Log Fb password screen shown funnel event
    LassoLoginFunnelLogger loginEventLogger = (LassoLoginFunnelLogger) ServiceLocator2.getService(0, 41670, $ul_mInjectionContext);
    loginEventLogger.logFunnelEventWithValue("login_fb_password_showed", null);

    removeProgressIndicator();
  }

  @Override
  public int getDefaultLayoutResource() {
    return R.layout.kototoro_login_credentials;
  }

  @Override
  public void onAuthFailure(ServiceException exception) {
    // Without an exception or an error code there is nothing to map to a message, so no dialog
    // appears.
    if (exception == null || exception.errorCode == null) {
      return;
    }

    DialogBuilder builder = new DialogBuilder(getContext());
    // The code's int value is looked up together with the flag true; the resulting text becomes
    // the dialog message, and the button labelled login_dialog_cta gets a
    // PasswordErrorDialogListener bound to this view.
    int errorCode = exception.errorCode.getAsInt();
    String errorMessage = ErrorMessages.getMessage(getContext(), true, errorCode);
    builder.setMessage(errorMessage);

    builder.setPositiveButton(
            getResources().getString(R.string.login_dialog_cta),
            new PasswordErrorDialogListener(this));

    builder.create().show();
  }
}

/*
 * Checks single sign-on with an account offered through the "lasso.sso.account" system property,
 * in name:token form. When the property is set before the login screen starts, a continue button
 * shows the name, and one tap signs in and opens the main app. If the token changes after the
 * screen has started, the tap shows a generic error and nothing is stored or started. The property
 * is cleared after each test so it does not carry over to later tests in the same JVM.
 */
package com.facebook.lasso.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import app.feed.ProfileStore;
import com.facebook.lasso.R;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class SsoLoginTest {

  @After
  public void forgetSsoAccount() {
    System.clearProperty("lasso.sso.account");
  }

  @Test
  public void accountOfOtherAppIsOfferedAndOneTapSignsIn() {
    // Set before the activity is built, because the screen reads the offered account during setup.
    System.setProperty("lasso.sso.account", "Ana:sso-token-1");
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    Button continueButton = activity.findViewById(R.id.sso_continue_button);
    assertEquals(View.VISIBLE, continueButton.getVisibility());
    // The button text is built from the name part of the property.
    assertEquals("Continue as Ana", continueButton.getText().toString());

    continueButton.performClick();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.facebook.lasso.main.KototoroMainAppActivity", next.getComponent().getClassName());
    // The stored profile name comes from the offered account.
    assertEquals("Ana", new ProfileStore(activity).getProfileName());
    assertNotNull(new ProfileStore(activity).getUserId());
    assertTrue(activity.isFinishing());
  }

  @Test
  public void revokedTokenIsRefusedAndScreenStays() {
    System.setProperty("lasso.sso.account", "Ana:sso-token-1");
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
    // The token changes after the screen has read the account, so the token it offers no longer
    // matches the current one.
    System.setProperty("lasso.sso.account", "Ana:sso-token-2");

    activity.findViewById(R.id.sso_continue_button).performClick();
    // The refusal is shown inline in the sso_error view rather than in a dialog.
    assertEquals(activity.getString(R.string.login_error_generic),
        ((TextView) activity.findViewById(R.id.sso_error)).getText().toString());
    // A refused tap starts no activity and stores no user id.
    assertNull(shadowOf(activity).getNextStartedActivity());
    assertNull(new ProfileStore(activity).getUserId());
  }
}

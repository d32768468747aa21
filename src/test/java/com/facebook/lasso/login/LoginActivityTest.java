/*
 * Checks the email-and-password login. The sign-in server is told which credentials to accept. A
 * wrong password shows an error dialog and stores no user and starts nothing; the right password
 * then starts the main app activity flagged as coming from login, stores a user id and finishes
 * the login screen. logIn fills both fields and clicks the login button.
 */
package com.facebook.lasso.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;

import app.feed.ProfileStore;
import com.facebook.lasso.R;
import com.facebook.lasso.signin.SignInServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LoginActivityTest {

  private static void logIn(LoginActivity activity, String identifier, String password) {
    ((EditText) activity.findViewById(R.id.email)).setText(identifier);
    ((EditText) activity.findViewById(R.id.password)).setText(password);
    activity.findViewById(R.id.login).performClick();
  }

  @Test
  public void wrongPasswordIsRefusedAndRightOneLandsOnMainScreen() {
    // Only this identifier and password pair is accepted.
    SignInServer.accept("ana@example.com", "right-pass");
    LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

    logIn(activity, "ana@example.com", "wrong-pass");
    AlertDialog error = ShadowAlertDialog.getLatestAlertDialog();
    // A dialog must have been shown, and its message must be the wrong-credentials string.
    assertNotNull(error);
    assertEquals(activity.getString(R.string.login_error_wrong_credentials),
        shadowOf(error).getMessage().toString());
    assertNull(new ProfileStore(activity).getUserId());
    assertNull(shadowOf(activity).getNextStartedActivity());
    // Dismissed so that the second attempt runs with no dialog showing.
    error.dismiss();

    logIn(activity, "ana@example.com", "right-pass");
    // The refused attempt started nothing, so the next started activity comes from this attempt.
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals("com.facebook.lasso.main.KototoroMainAppActivity", next.getComponent().getClassName());
    assertTrue(next.getBooleanExtra("is_from_login", false));
    assertNotNull(new ProfileStore(activity).getUserId());
    assertTrue(activity.isFinishing());
  }
}

/*
 * Robolectric test of LaunchActivity routing: it finishes at once and starts LoginActivity when no
 * session is stored, or KototoroMainAppActivity once ProfileStore holds one. The launch helper
 * builds a fresh activity each time, so each call sees the session state current at that moment.
 */
package com.facebook.lasso.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.feed.ProfileStore;
import com.facebook.lasso.login.LoginActivity;
import com.facebook.lasso.main.KototoroMainAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LaunchActivityTest {

  private static Intent launch() {
    LaunchActivity activity = Robolectric.buildActivity(LaunchActivity.class).setup().get();
    // LaunchActivity only forwards, so it must already be finishing after setup.
    assertTrue(activity.isFinishing());
    return shadowOf(activity).getNextStartedActivity();
  }

  @Test
  public void routesToLoginWhenSignedOutAndToMainWhenSignedIn() {
    assertEquals(LoginActivity.class.getName(), launch().getComponent().getClassName());
    // Storing a session (id, token, name) between the two launches is what switches the route.
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("100", "token", "Ana");
    assertEquals(KototoroMainAppActivity.class.getName(), launch().getComponent().getClassName());
  }
}

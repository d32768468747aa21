/*
 * Robolectric tests of the device location opt-in screen, each launched with a different intent
 * extra. With a "source" extra, the screen must request fine location and stay open until the
 * grant comes back through onRequestPermissionsResult, then finish with RESULT_OK. With
 * "unified_login" and the local graph backend loaded, the prompt loads asynchronously. The test
 * polls with idleUntil until prompt() finds a showing dialog holding the prompt text.
 */
package com.facebook.location.optin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.widget.TextView;

import backend.LocalGraphServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeviceLocationSettingsOptInActivityTest {

  /**
   * Waits at most about five seconds of wall-clock time. Each pass sleeps 10 ms and then drains
   * the paused main looper, so work posted back from background threads gets to run. It returns
   * quietly on timeout and leaves the next assertion to fail.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void theFlowAsksForTheLocationPermissionAndReturnsWhetherItWasGranted() {
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceLocationSettingsOptInActivity.class).putExtra("source", "feed");
    DeviceLocationSettingsOptInActivity activity = Robolectric.buildActivity(DeviceLocationSettingsOptInActivity.class, intent).setup().get();
    ShadowActivity shadow = Shadows.shadowOf(activity);
    // Not yet allowed: the flow waits on the permission request.
    assertFalse(activity.isFinishing());
    // Only the first permission of the last request is checked. Its requestCode is reused below so
    // the activity can match the result to its own request.
    assertEquals(Manifest.permission.ACCESS_FINE_LOCATION, shadow.getLastRequestedPermission().requestedPermissions[0]);

    // The shadow application is granted the permission before the callback runs. Any permission
    // check the handler makes then agrees with the PERMISSION_GRANTED value passed in.
    Shadows.shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION);
    activity.onRequestPermissionsResult(shadow.getLastRequestedPermission().requestCode,
        new String[] {Manifest.permission.ACCESS_FINE_LOCATION}, new int[] {PackageManager.PERMISSION_GRANTED});
    // The caller reads a grant as the screen finishing with RESULT_OK.
    assertTrue(activity.isFinishing());
    assertEquals(Activity.RESULT_OK, shadow.getResultCode());
  }

  @Test
  public void fromUnifiedLoginTheBackEndsConsentPromptShows() throws Exception {
    // The default data set gives the backend a consent prompt to return for this screen.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), DeviceLocationSettingsOptInActivity.class).putExtra("unified_login", true);
    Robolectric.buildActivity(DeviceLocationSettingsOptInActivity.class, intent).setup();
    // The prompt arrives after setup returns, so asserting straight away would find no dialog.
    idleUntil(() -> prompt() != null);
    assertEquals("Turn on location for this device", prompt().getText().toString());
  }

  /** The first line of the dialog showing now, once it shows the prompt's text. */
  private static TextView prompt() {
    // The latest dialog may already be dismissed, so isShowing is checked. findViewsWithText
    // matches any view whose text contains "Turn on", ignoring case. Returning null on no match
    // keeps idleUntil polling.
    android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
    java.util.ArrayList<android.view.View> found = new java.util.ArrayList<>();
    if (dialog != null && dialog.isShowing()) {
      dialog.getWindow().getDecorView().findViewsWithText(found, "Turn on", android.view.View.FIND_VIEWS_WITH_TEXT);
    }
    // Only the first match is used, and it must be a TextView.
    return found.isEmpty() ? null : (TextView) found.get(0);
  }
}

/*
 * Robolectric test of IXActivity started with a url extra. The IXFragment in ix_layout_container
 * loads that url in its WebView, and the activity locks to sensor portrait and reports
 * "instant_shopping" as its analytics name. Back first steps the WebView through its history, and
 * it only finishes the activity once there is no earlier page.
 */
package com.facebook.ixexperience;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.ActivityInfo;

import X.IXFragment;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class IXActivityTest {

  @Test
  public void showsTheExperienceAndBackWalksItsPagesBeforeClosing() {
    Intent intent = new Intent().putExtra("url", "https://example.com/ix");
    IXActivity activity = Robolectric.buildActivity(IXActivity.class, intent).setup().get();
    IXFragment fragment =
        (IXFragment) activity.getSupportFragmentManager().findFragmentById(R.id.ix_layout_container);
    assertEquals("https://example.com/ix", shadowOf(fragment.webView).getLastLoadedUrl());
    assertEquals(ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT, activity.getRequestedOrientation());
    assertEquals("instant_shopping", activity.getAnalyticsName());

    // The user follows a link inside the experience: back returns to the first page.
    shadowOf(fragment.webView).pushEntryToHistory("https://example.com/ix");
    // Two history entries leave exactly one step back, so the first back uses it up and canGoBack
    // turns false.
    shadowOf(fragment.webView).pushEntryToHistory("https://example.com/ix/product");
    activity.onBackPressed();
    assertFalse(activity.isFinishing());
    assertFalse(fragment.webView.canGoBack());

    // With no history left, back closes the activity.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}

/*
 * Loads the email call-to-action card for a fetched id from the local graph back end. It checks
 * the headline, the button text and that the email field is visible. It also checks the impression
 * filter from the service locator: before the page is selected it allows logging for this id, and
 * after selection it refuses. The impression is therefore logged at most once per id.
 */
package com.facebook.instantarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import X.CtaLogFilter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IAEmailCTAFragmentTest {

  @Test
  public void theCardShowsTheFetchedCallToActionAndLogsItsImpressionOnce() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle args = new Bundle();
    args.putString("extra_instant_article_carousel_cta_id", "richdoc_email_cta");
    IAEmailCTAFragment page = new IAEmailCTAFragment();
    page.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    // Waits while isLoading stays true, up to 300 rounds of 10 ms.
    for (int i = 0; i < 300 && page.isLoading; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    assertEquals("Lasso Stories in your inbox", page.headlineView.getText().toString());
    assertEquals("Sign up", page.buttonView.getText().toString());
    assertEquals(View.VISIBLE, page.emailContainer.getVisibility());
    // The page key is the call-to-action id itself.
    assertEquals("richdoc_email_cta", page.getPageKey());
    // Fetched from the locator for this activity, so the checks see the filter state that
    // selecting the page changes.
    CtaLogFilter filter = (CtaLogFilter) ServiceLocator2.getService(34132, ServiceLocator2.get(activity));
    assertTrue(filter.shouldLog("richdoc_email_cta"));
    page.onPageSelected();
    assertFalse(filter.shouldLog("richdoc_email_cta"));
  }
}

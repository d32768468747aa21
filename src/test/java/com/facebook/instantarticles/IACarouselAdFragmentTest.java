/*
 * Adds the carousel ad page to a bare activity in two cases. With an ad id and a position, the
 * page fetches the ad from the local back end and shows it in a card in place of its placeholder.
 * In that case it keys the page by position and starts a visibility tracker that closing the page
 * stops. With no arguments nothing is fetched, and closing leaves the placeholder visible.
 */
package com.facebook.instantarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class IACarouselAdFragmentTest {

  @Test
  public void theAdCardShowsTheFetchedAdInPlaceOfItsPlaceholderAndClosingStopsItsLogging() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    Bundle args = new Bundle();
    args.putString("extra_instant_article_carousel_ad_graphql_id", "iacarousel_ads");
    args.putInt("extra_instant_article_carousel_ad_position", 3);
    IACarouselAdFragment page = new IACarouselAdFragment();
    page.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
    // The test waits for the visibility logger to appear, up to 300 rounds of 10 ms, and then
    // treats the ad as shown.
    for (int i = 0; i < 300 && page.visibilityLogger == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }

    ViewGroup container = page.getView().findViewById(com.facebook.lasso.R.id.ia_carousel_ad_container);
    // The card is the container's second child, and the card's second child holds the headline.
    ViewGroup card = (ViewGroup) container.getChildAt(1);
    assertEquals("Lights for every night ride", ((TextView) card.getChildAt(1)).getText().toString());
    assertEquals(View.GONE, page.placeholderView.getVisibility());
    // The page key is the position argument 3 written as a string.
    assertEquals("3", page.getPageKey());
    assertTrue(page.visibilityLogger.tracker.running);
    page.onPageClosed();
    assertFalse(page.visibilityLogger.tracker.running);
  }

  @Test
  public void closingAnAdCardThatFetchedNoAdKeepsItsPlaceholder() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    IACarouselAdFragment page = new IACarouselAdFragment();
    page.setArguments(new Bundle());
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();

    page.onPageClosed();
    assertEquals(View.VISIBLE, page.placeholderView.getVisibility());
  }
}

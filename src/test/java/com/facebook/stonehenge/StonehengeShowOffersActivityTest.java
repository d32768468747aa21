/*
 * Robolectric tests for the screen that shows a page's subscription offers. The screen is launched
 * with a deep link in the key_uri extra and served by a local graph back end loaded with its
 * default data. One test checks that a page id in the link leads to that page's data being stored
 * and the shared page info pointing at it, and that a link without a page closes the screen. The
 * other waits for a price to appear and inspects the offer sheet fragment's plan rows and
 * highlight. Both poll the main looper through idleUntil, because the answers are not there right
 * after setup.
 */
package com.facebook.stonehenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import X.PageDataProvider;
import X.PageInfo;
import app.feed.OfferPlanItem;
import app.feed.OfferSheetView;
import app.feed.ServiceLocator2;
import app.feed.StonehengeOfferSheetFragment;

import backend.LocalGraphServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StonehengeShowOffersActivityTest {

  /**
   * Waits up to five seconds of wall-clock time, sleeping 10 ms and then idling the main looper on
   * each pass. It returns silently on timeout, so the callers follow it with their own checks.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Builds an explicit intent for the offers activity with the deep link under key_uri; the query
   * string carries the page id and the entry point.
   */
  private static Intent offersFor(String uri) {
    return new Intent(RuntimeEnvironment.getApplication(), StonehengeShowOffersActivity.class).putExtra("key_uri", uri);
  }

  @Test
  public void thePagesOffersAreKeptForItAndAPageWithoutOffersClosesTheScreen() throws Exception {
    // Loading the default data before the activity is built gives the fetch a known back end to
    // answer from.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    PageDataProvider pages = PageDataProvider.getInstance(ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    ActivityController<StonehengeShowOffersActivity> shown = Robolectric.buildActivity(StonehengeShowOffersActivity.class,
        offersFor("fb://stonehenge/show_offers?page_id=pg1&entrypoint=test")).setup();
    StonehengeShowOffersActivity activity = shown.get();
    idleUntil(() -> pages.get("pg1") != null);
    assertNotNull(pages.get("pg1"));
    // The page id read from the link is also written into the shared PageInfo instance.
    assertEquals("pg1", PageInfo.getInstance(ServiceLocator2.get(activity)).pageId);
    assertTrue(!activity.isFinishing());
    // The first screen is destroyed before the second launch, so the run without a page starts
    // with no other offers screen alive.
    shown.destroy();

    // No page named: the back end has no package to answer with, the flow ends and the screen closes.
    ActivityController<StonehengeShowOffersActivity> none = Robolectric.buildActivity(StonehengeShowOffersActivity.class,
        offersFor("fb://stonehenge/show_offers?entrypoint=test")).setup();
    idleUntil(() -> none.get().isFinishing());
    assertTrue(none.get().isFinishing());
    none.destroy();
  }

  /**
   * Depth-first search for a TextView whose text equals the given string; contentEquals also
   * compares against styled CharSequence text. A matching view counts only if isShown, and a
   * hidden match returns false for that branch while the search goes on through its siblings.
   */
  private static boolean shows(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      return view.isShown();
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        if (shows(((ViewGroup) view).getChildAt(i), text)) {
          return true;
        }
      }
    }
    return false;
  }

  @Test
  public void theSheetListsThePackagesOffersWithTheYearlyPlanHighlighted() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    ActivityController<StonehengeShowOffersActivity> shown = Robolectric.buildActivity(StonehengeShowOffersActivity.class,
        offersFor("fb://stonehenge/show_offers?page_id=pg1&entrypoint=test")).setup();
    View content = shown.get().findViewById(android.R.id.content);
    // Waiting for the price text shows that the offers were fetched and bound, not only that the
    // activity started.
    idleUntil(() -> shows(content, "$49.99"));
    StonehengeOfferSheetFragment sheet = (StonehengeOfferSheetFragment)
        shown.get().getSupportFragmentManager().findFragmentByTag("StonehengeOfferSheetFragment");
    OfferSheetView view = sheet.offerSheet;
    assertEquals("pg1", view.publisherId);
    java.util.List<OfferPlanItem> plans = new java.util.ArrayList<>();
    // getItems mixes plan rows with other rows, so only OfferPlanItem entries are kept, in list
    // order.
    for (Object row : view.getItems()) {
      if (row instanceof OfferPlanItem) {
        plans.add((OfferPlanItem) row);
      }
    }
    // Order matters: index 0 must be the monthly plan and index 1 the highlighted one.
    assertEquals(2, plans.size());
    assertEquals("Monthly", plans.get(0).plan.title);
    assertFalse(plans.get(0).plan.highlighted);
    assertTrue(plans.get(1).plan.highlighted);
    assertTrue(shows(content, "Monthly"));
    // The colour is compared as an ARGB int; the hex literal fits in an int because hex literals
    // may set the sign bit.
    assertEquals(0xFFB85C00, view.highlightColor);
    shown.destroy();
  }
}

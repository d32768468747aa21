/*
 * Hosts the carousel article page in a bare FrameLayout in the pager's place and waits for the
 * presenter's document to load from the local back end. The list is then laid out at 480 by 1600
 * so its block views exist. The test checks which touches the page keeps. It then follows the
 * vertical and horizontal trackers from the service locator through resume, stop and a second
 * resume. The reading session keeps its saved time across these, and impressions count up with
 * each resume.
 */
package com.facebook.instantarticles;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import app.ViewabilityTrackers;
import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

/** An article as a carousel page: its document, and its viewability tracking as the carousel shows and stops it. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CarouselInstantArticleFragmentTest {

  @Test
  public void thePageTracksItsArticleWhileTheCarouselShowsIt() throws InterruptedException {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FrameLayout pager = new FrameLayout(activity);
    // The fragment transaction adds the page by container id, so the container needs an id.
    pager.setId(View.generateViewId());
    activity.setContentView(pager);
    CarouselInstantArticleFragment page = new CarouselInstantArticleFragment();
    Bundle args = new Bundle();
    args.putString("extra_instant_articles_id", "ia_night_skate");
    page.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(pager.getId(), page).commitNow();
    // Waits up to 300 rounds of 10 ms for the document to load.
    for (int i = 0; i < 300 && page.presenter.document == null; i++) {
      ShadowLooper.idleMainLooper();
      Thread.sleep(10);
    }
    RecyclerView list = page.getView().findViewById(R.id.recycler_view);
    // Gives the list an exact 480 by 1600 size and lays it out, so its block views exist for the
    // checks below.
    list.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY),
        View.MeasureSpec.makeMeasureSpec(1600, View.MeasureSpec.EXACTLY));
    list.layout(0, 0, 480, 1600);
    assertEquals("Skating the city after dark", ((TextView) list.getChildAt(0)).getText().toString());
    assertEquals("Swipe for the next article",
        ((TextView) list.getChildAt(list.getChildCount() - 1)).getText().toString());
    // A touch on a block is the page's; one below the last block goes to the pager.
    assertTrue(page.shouldIntercept(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0)));
    // A touch at y = 1590 lies below the last block in the 1600 px list, so the page does not
    // intercept it.
    assertFalse(page.shouldIntercept(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 1590, 0)));

    // The trackers come through the page's scoped provider, so the checks below read the instances
    // the page drives.
    ViewabilityTrackers trackers = ServiceLocator2.getInstance(6, 33624, page.scopedProvider);
    page.onPageResume();
    assertEquals(2, page.presenter.state);
    assertTrue(trackers.getVerticalTracker().active);
    assertTrue(trackers.getHorizontalTracker().session.isRunning());
    assertEquals(1, trackers.getVerticalTracker().impressions);

    // The 250 ms sleep gives the session time to count, so savedState can be checked as at least
    // 250 after the stop.
    SystemClock.sleep(250);
    page.onPageStop();
    assertEquals(3, page.presenter.state);
    assertFalse(trackers.getHorizontalTracker().active);
    assertFalse(trackers.getVerticalTracker().session.isRunning());
    // Stopping keeps the elapsed time in savedState rather than discarding it.
    assertTrue(trackers.getVerticalTracker().session.savedState >= 250);

    // Shown again, the session goes on from the time it had.
    page.onPageResume();
    assertTrue(trackers.getVerticalTracker().session.isRunning());
    assertTrue(trackers.getVerticalTracker().session.savedState >= 250);
    // Each resume counts one more vertical impression, so the count goes from 1 to 2.
    assertEquals(2, trackers.getVerticalTracker().impressions);
  }
}

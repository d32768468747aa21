/*
 * Tests that check the text each main tab's page shows. tap() signs in, builds the main activity
 * and taps one tab. It then waits for the page's content, lays the page out and gathers every
 * TextView's text with texts(). Each test asserts that one expected string is among them.
 */
package com.facebook.lasso.main;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import app.feed.GatekeeperStoreImpl;
import app.feed.MainTab;
import app.feed.ProfileStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class MainTabsTest {
  /**
   * Walks the tree depth first and appends each TextView's text to out, in layout order, then
   * returns out.
   */
  private static List<String> texts(View view, List<String> out) {
    if (view instanceof TextView) out.add(((TextView) view).getText().toString());
    else if (view instanceof ViewGroup) for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) texts(((ViewGroup) view).getChildAt(i), out);
    return out;
  }

  private static List<String> tap(MainTab tab, int page) throws Exception {
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("u1", "token", "Ana");
    KototoroMainAppActivity activity = Robolectric.buildActivity(KototoroMainAppActivity.class).setup().get();
    activity.tabBarController.tabViews.get(tab).performClick();
    // Sleeps 50 ms and idles the main looper 40 times, about two seconds, so results posted from
    // other threads reach the page.
    for (int i = 0; i < 40; i++) { Thread.sleep(50); ShadowLooper.idleMainLooper(); }
    View root = activity.pagerAdapter.getFragment(page).getView();
    // Gives the page an exact 480 by 800 size and lays it out, so views that make their children
    // during layout have them before the text is read.
    root.measure(View.MeasureSpec.makeMeasureSpec(480, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(800, View.MeasureSpec.EXACTLY));
    root.layout(0, 0, 480, 800);
    List<String> shown = texts(root, new ArrayList<>());
    System.out.println("TAB " + tab + " " + shown);
    return shown;
  }

  @Test
  public void exploreTabShowsTheBackEndsTemplates() throws Exception {
    assertTrue(tap(MainTab.EXPLORE, 1).contains("Trending on Lasso"));
  }

  @Test
  public void notificationsTabListsTheStoredNotifications() throws Exception {
    // The expected value is one TextView whose two notification lines are joined by a newline.
    assertTrue(tap(MainTab.NOTIFICATION, 2).contains("Ben Okafor liked your video Rooftop garden tour\nChen Wei started following you"));
  }

  @Test
  public void profileTabShowsTheSignedInUser() throws Exception {
    // The gatekeeper value is set only for this test, and the finally block sets it back to null
    // even if the assertion fails.
    GatekeeperStoreImpl.set(821, true);
    try {
      assertTrue(tap(MainTab.PROFILE, 3).contains("Ana Lima\n@ana.lima"));
    } finally {
      GatekeeperStoreImpl.set(821, null);
    }
  }
}

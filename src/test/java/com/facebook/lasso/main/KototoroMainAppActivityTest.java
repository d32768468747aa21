/*
 * Robolectric tests of the main activity's tabs, back handling and recreation. Each test first
 * stores a signed-in session with ProfileStore, so the activity starts with a session already in
 * the store. It then builds the activity through setup() (create, start, resume) and reads the tab
 * bar controller, view pager and pager adapter directly. Two tests launch with the
 * "should_launch_camera" extra to check that tab taps and recreation still behave when the screen
 * opens on the camera.
 */
package com.facebook.lasso.main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.feed.HomeFeedFragment;
import app.feed.MainTab;
import app.feed.NotificationFragment;
import app.feed.ProfileStore;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KototoroMainAppActivityTest {

  @Test
  public void showsItsTabsAndSwitchesPageOnTap() {
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("100", "token", "Ana");
    KototoroMainAppActivity activity = Robolectric.buildActivity(KototoroMainAppActivity.class).setup().get();
    // The bar holds five tab views.
    assertEquals(5, activity.tabBarController.tabBar.getChildCount());
    assertTrue(activity.pagerAdapter.getFragment(0) instanceof HomeFeedFragment);
    // Tapping the notification tab's view must move the pager to index 2, so that tab maps to the
    // third page.
    activity.tabBarController.tabViews.get(MainTab.NOTIFICATION).performClick();
    assertEquals(2, activity.viewPager.getCurrentItem());
    assertTrue(activity.pagerAdapter.getFragment(2) instanceof NotificationFragment);
  }

  @Test
  public void backOnTheFeedAsksToConfirmThenExits() {
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("100", "token", "Ana");
    KototoroMainAppActivity activity = Robolectric.buildActivity(KototoroMainAppActivity.class).setup().get();
    // The first back press on the feed only shows the confirm toast and keeps the activity open;
    // the second one finishes it.
    activity.onBackPressed();
    assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
    assertFalse(activity.isFinishing());
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  @Test
  public void afterRecreationTheAdapterHandsOutTheShownPages() {
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("100", "token", "Ana");
    ActivityController<KototoroMainAppActivity> controller = Robolectric.buildActivity(KototoroMainAppActivity.class).setup();
    // The main looper is idled after recreate() so posted fragment work runs before the check.
    // Without it the restored fragments may not be attached yet.
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    KototoroMainAppActivity activity = controller.get();
    // After recreation, getFragment(0) must return a fragment attached to the new activity, not an
    // unattached instance from before.
    assertTrue(activity.pagerAdapter.getFragment(0).isAdded());
  }

  @Test
  public void aScreenOpenedOnTheCameraSwitchesPageOnATabTap() {
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("100", "token", "Ana");
    // The extra asks the activity to open on the camera.
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), KototoroMainAppActivity.class)
        .putExtra("should_launch_camera", true);
    KototoroMainAppActivity activity = Robolectric.buildActivity(KototoroMainAppActivity.class, intent).setup().get();
    activity.tabBarController.tabViews.get(MainTab.NOTIFICATION).performClick();
    assertEquals(2, activity.viewPager.getCurrentItem());
  }

  @Test
  public void aScreenOpenedOnTheCameraComesBackOnTheFeedAfterRecreation() {
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("100", "token", "Ana");
    Intent intent = new Intent(ApplicationProvider.getApplicationContext(), KototoroMainAppActivity.class)
        .putExtra("should_launch_camera", true);
    ActivityController<KototoroMainAppActivity> controller =
        Robolectric.buildActivity(KototoroMainAppActivity.class, intent).setup();
    controller.recreate();
    shadowOf(Looper.getMainLooper()).idle();
    // After recreation the activity must be back on FEED, not on the camera, even though the
    // intent still carries the camera extra.
    assertEquals(MainTab.FEED, controller.get().currentTab);
  }
}

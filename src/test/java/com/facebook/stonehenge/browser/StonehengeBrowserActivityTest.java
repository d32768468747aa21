/*
 * Robolectric tests for the in-app browser activity, which loads the url extra in its fragment's
 * web view and holds a graph subscription for the page id set in the shared PageInfo. The first
 * test publishes to that subscription while overlay drawing is denied and checks that the settings
 * screen is requested and no overlay is shown. It then grants the permission, resumes the
 * activity, checks that the overlay appears once and that its Continue view removes it, and
 * finally checks that finishing ends the subscription. The second test checks that stopping ends
 * the subscription and that starting again creates a new, active one.
 */
package com.facebook.stonehenge.browser;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import X.PageInfo;
import app.feed.GraphQLSubscriptionHandle;
import app.feed.ServiceLocator2;

import backend.LocalGraphServer;

import com.facebook.lasso.R;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowSettings;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class StonehengeBrowserActivityTest {

  /**
   * Waits up to five seconds of wall-clock time, idling the main looper after each 10 ms sleep; on
   * timeout it returns without failing.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void theArticleOpensAndTheLinkingOverlayWaitsForTheOverlayPermission() throws Exception {
    Application app = RuntimeEnvironment.getApplication();
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The page id must be set before launch, and the publish below targets the same id.
    PageInfo.getInstance(ServiceLocator2.get(app)).pageId = "stonebrowser_pg";
    // Overlays are denied before setup, so the first news cannot show the overlay directly.
    ShadowSettings.setCanDrawOverlays(false);
    String url = "https://publisher.example.com/article";
    ActivityController<StonehengeBrowserActivity> shown = Robolectric.buildActivity(StonehengeBrowserActivity.class,
        new Intent(app, StonehengeBrowserActivity.class).putExtra("url", url)).setup();
    StonehengeBrowserActivity activity = shown.get();
    // The web view's shadow records the last URL it was asked to load, which must be the extra
    // passed in.
    assertEquals(url, shadowOf(activity.browserFragment.webView).getLastLoadedUrl());

    // The publisher's news for the page: without the permission its settings screen is asked for.
    LocalGraphServer.get().publish("stonehenge_link_account_subscribe", "stonebrowser_pg", new JsonObject());
    // The status goes to 0 once the news arrives without the permission; the test later expects 1
    // after the grant.
    idleUntil(() -> activity.overlayPermissionRequestStatus.get() == 0);
    // The settings intent is read from the application's shadow, and only its action is checked.
    assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, shadowOf(app).getNextStartedActivity().getAction());
    assertNull(activity.findViewById(R.id.continue_text));

    // Back with it granted: the overlay shows once; "Continue" takes it away.
    ShadowSettings.setCanDrawOverlays(true);
    // Pausing and resuming replays a return from the settings screen, which is when the granted
    // permission is noticed.
    shown.pause().resume();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, activity.overlayPermissionRequestStatus.get());
    assertNotNull(activity.findViewById(R.id.continue_text));
    // The click's work is run by the idle that follows, and only then is the view expected to be
    // gone.
    activity.findViewById(R.id.continue_text).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertNull(activity.findViewById(R.id.continue_text));

    // The handle is kept in a local, because after finish the field is expected to be null.
    GraphQLSubscriptionHandle handle = activity.subscriptionHandle;
    // finish alone must end the subscription, with no destroy step driven by the test.
    activity.finish();
    assertFalse(handle.active);
    assertNull(activity.subscriptionHandle);
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aStoppedScreenEndsItsSubscriptionAndSubscribesAgainWhenItStarts() {
    Application app = RuntimeEnvironment.getApplication();
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    PageInfo.getInstance(ServiceLocator2.get(app)).pageId = "stonebrowser_pg";
    ActivityController<StonehengeBrowserActivity> shown = Robolectric.buildActivity(StonehengeBrowserActivity.class,
        new Intent(app, StonehengeBrowserActivity.class).putExtra("url", "https://publisher.example.com/article")).setup();
    StonehengeBrowserActivity activity = shown.get();
    // setup runs through resume, so a subscription is already live here.
    GraphQLSubscriptionHandle first = activity.subscriptionHandle;
    assertTrue(first.active);

    // The reader leaves the app and comes back: one live subscription, the one made on the return.
    shown.pause().stop();
    assertFalse(first.active);
    // restart, start and resume replay a return to the app; a fresh handle is expected, not the
    // old one made active again.
    shown.restart().start().resume();
    assertNotSame(first, activity.subscriptionHandle);
    assertTrue(activity.subscriptionHandle.active);
  }
}

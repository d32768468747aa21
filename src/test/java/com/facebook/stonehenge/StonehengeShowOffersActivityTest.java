package com.facebook.stonehenge;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import X.PageDataProvider;
import X.PageInfo;
import app.feed.ServiceLocator2;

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

  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    long end = System.currentTimeMillis() + 5000;
    while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
      Thread.sleep(10);
      Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
  }

  private static Intent offersFor(String uri) {
    return new Intent(RuntimeEnvironment.getApplication(), StonehengeShowOffersActivity.class).putExtra("key_uri", uri);
  }

  @Test
  public void thePagesOffersAreKeptForItAndAPageWithoutOffersClosesTheScreen() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    PageDataProvider pages = PageDataProvider.getInstance(ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    ActivityController<StonehengeShowOffersActivity> shown = Robolectric.buildActivity(StonehengeShowOffersActivity.class,
        offersFor("fb://stonehenge/show_offers?page_id=pg1&entrypoint=test")).setup();
    StonehengeShowOffersActivity activity = shown.get();
    idleUntil(() -> pages.get("pg1") != null);
    assertNotNull(pages.get("pg1"));
    assertEquals("pg1", PageInfo.getInstance(ServiceLocator2.get(activity)).pageId);
    assertTrue(!activity.isFinishing());
    shown.destroy();

    // No page named: the back end has no package to answer with, the flow ends and the screen closes.
    ActivityController<StonehengeShowOffersActivity> none = Robolectric.buildActivity(StonehengeShowOffersActivity.class,
        offersFor("fb://stonehenge/show_offers?entrypoint=test")).setup();
    idleUntil(() -> none.get().isFinishing());
    assertTrue(none.get().isFinishing());
    none.destroy();
  }
}

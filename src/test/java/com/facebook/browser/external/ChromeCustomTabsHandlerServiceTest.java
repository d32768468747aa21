/*
 * Exercises the service that handles custom-tab menu actions. Each action is sent as an intent
 * whose action is the service prefix plus the action name and whose data is the page URL. Copy is
 * checked on the clipboard and in the last logged analytics event. Share is checked to start the
 * share handler with the URL as text, which then posts it to the local back end's viewer. Save is
 * checked through its toast and the viewer's saved links. A non-web URI or a missing action leaves
 * no event and starts nothing.
 */
package com.facebook.browser.external;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import app.feed.AnalyticsEvent4;

import backend.LocalGraphServer;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.composer.shareintent.util.AbstractShareIntentHandler;

import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ChromeCustomTabsHandlerServiceTest {
  private static final String PAGE = "https://example.com/article";
  private ChromeCustomTabsHandlerService service;

  @Before
  public void setUp() {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // Only create() is called, because the tests call onHandleIntent directly on the test thread
    // instead of going through start commands.
    service = Robolectric.buildService(ChromeCustomTabsHandlerService.class).create().get();
  }

  private static Intent action(String name, String url) {
    return new Intent("ChromeCustomTabsHandlerService." + name).setData(Uri.parse(url));
  }

  /**
   * Polls up to tries times, idling the main looper and sleeping 10 ms each round, so work
   * finishing elsewhere can post back; 300 tries gives roughly three seconds of sleep. It returns
   * quietly on timeout and leaves the failure to the caller's assertion.
   */
  private static void settle(int tries, java.util.function.BooleanSupplier done) throws InterruptedException {
    // done is checked before each round, so an already-true condition skips idling entirely.
    for (int i = 0; i < tries && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void copyPutsThePageOnTheClipboardAndLogsTheInteraction() {
    service.onHandleIntent(action("CCT_COPY_LINK_ACTION", PAGE));
    shadowOf(Looper.getMainLooper()).idle();
    ClipboardManager clipboard = (ClipboardManager) RuntimeEnvironment.getApplication().getSystemService(Context.CLIPBOARD_SERVICE);
    assertEquals(PAGE, clipboard.getPrimaryClip().getItemAt(0).getText().toString());
    List<AnalyticsEvent4> events = AnalyticsLoggerImpl.getInstance().getSentClientEvents();
    // The last event is read because the shared logger instance may already hold earlier events.
    AnalyticsEvent4 last = events.get(events.size() - 1);
    assertEquals("fb4a_cct_user_interaction", last.eventName);
    assertEquals("COPY_LINK", last.get("action"));
    assertEquals(PAGE, last.get("url"));
  }

  @Test
  public void shareToFacebookPostsThePageThroughTheShareHandler() throws Exception {
    service.onHandleIntent(action("CCT_SHARE_TO_FACEBOOK_ACTION", PAGE));
    Intent share = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    assertEquals(AbstractShareIntentHandler.class.getName(), share.getComponent().getClassName());
    assertEquals(PAGE, share.getStringExtra(Intent.EXTRA_TEXT));

    // The handler is built from the started intent itself, so what it posts is the URL carried in
    // EXTRA_TEXT.
    AbstractShareIntentHandler handler = Robolectric.buildActivity(AbstractShareIntentHandler.class, share).setup().get();
    // The handler finishes once its post completes, so waiting on isFinishing gives the toast and
    // the back-end write time to happen.
    settle(300, handler::isFinishing);
    assertEquals("Shared to your timeline", ShadowToast.getTextOfLatestToast());
    // Querying the viewer root confirms the post reached the back end and not just the toast; the
    // response doubles as the failure message.
    String viewer = LocalGraphServer.get().execute("{\"root\":\"viewer\",\"variables\":{}}");
    assertTrue(viewer, viewer.contains(PAGE));
  }

  @Test
  public void saveKeepsTheLinkInTheViewersSavedItems() throws Exception {
    service.onHandleIntent(action("CCT_SAVE_TO_FACEBOOK_ACTION", PAGE));
    // Waits on the toast text itself, because saving does not finish any activity that could be
    // polled.
    settle(300, () -> "Link saved".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    assertEquals("Link saved", ShadowToast.getTextOfLatestToast());
    String viewer = LocalGraphServer.get().execute("{\"root\":\"viewer\",\"variables\":{}}");
    assertTrue(viewer, viewer.contains("saved_links") && viewer.contains(PAGE));
  }

  @Test
  public void anIntentWithoutAWebPageDoesNothing() {
    // Counts are compared before and after rather than against zero, because the same logger may
    // already hold events from earlier work.
    int before = AnalyticsLoggerImpl.getInstance().getSentClientEvents().size();
    // A mailto URI is not a web page, so even a known action is ignored.
    service.onHandleIntent(action("CCT_COPY_LINK_ACTION", "mailto:someone@example.com"));
    // An intent with a web page but no action is ignored as well.
    service.onHandleIntent(new Intent().setData(Uri.parse(PAGE)));
    assertEquals(before, AnalyticsLoggerImpl.getInstance().getSentClientEvents().size());
    assertNull(shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity());
  }
}

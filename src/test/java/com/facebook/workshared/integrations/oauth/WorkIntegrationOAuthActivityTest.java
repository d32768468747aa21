/*
 * Tests two OAuth activities. Each is built with an oauth_url extra. The plain one should open
 * that URL once as an ACTION_VIEW intent and stay open. When it comes back to the front after
 * being stopped, it should finish with RESULT_OK and start nothing more. The file-upload one also
 * gets a story id; after the same return it finishes on its own, with OK for a story the back end
 * holds and CANCELED otherwise.
 */
package com.facebook.workshared.integrations.oauth;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.facebook.workshared.integrations.oauth.activity.WorkAppIntegrationOAuthActivity;
import com.facebook.workshared.integrations.oauth.feeds.activity.WorkFileUploadOAuthActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WorkIntegrationOAuthActivityTest {
  /**
   * Application context used to build both intents, each naming its activity class explicitly.
   */
  private final Application app = ApplicationProvider.getApplicationContext();

  @Test
  public void opensTheOAuthPageOnceAndReturnsOkWhenTheUserComesBack() {
    Intent intent = new Intent(app, WorkAppIntegrationOAuthActivity.class).putExtra("oauth_url", "https://example.com/oauth");
    ActivityController<WorkAppIntegrationOAuthActivity> controller =
        Robolectric.buildActivity(WorkAppIntegrationOAuthActivity.class, intent).setup();
    Intent browser = shadowOf(controller.get()).getNextStartedActivity();
    assertEquals(Intent.ACTION_VIEW, browser.getAction());
    assertEquals("https://example.com/oauth", browser.getDataString());
    // Opening the page does not finish the activity; it waits for the user to come back.
    assertFalse(controller.get().isFinishing());

    // Walks the lifecycle the way leaving for the browser and returning would: paused and stopped,
    // then restarted, started and resumed. The return, not the first resume, is expected to finish
    // the activity.
    controller.pause().stop().restart().start().resume();

    assertTrue(controller.get().isFinishing());
    assertEquals(Activity.RESULT_OK, shadowOf(controller.get()).getResultCode());
    // The earlier getNextStartedActivity already took the browser intent, so null here means the
    // return started nothing further.
    assertEquals(null, shadowOf(controller.get()).getNextStartedActivity());
  }

  @Test
  public void fileUploadOAuthReloadsTheStoryAfterSignIn() throws InterruptedException {
    assertEquals(Activity.RESULT_OK, finishAfterSignIn("ws1"));
    // A story the back end does not hold: the screen is cancelled.
    assertEquals(Activity.RESULT_CANCELED, finishAfterSignIn("missing-story"));
  }

  /**
   * Launches the file-upload activity for storyId, brings it back the way a return from sign-in
   * would, and gives its result code once it finishes. The finish comes asynchronously, so the
   * main looper is idled and the thread sleeps in turns, for up to 250 rounds of 20 ms, about five
   * seconds.
   */
  private int finishAfterSignIn(String storyId) throws InterruptedException {
    Intent intent = new Intent(app, WorkFileUploadOAuthActivity.class)
        .putExtra("oauth_url", "https://example.com/oauth").putExtra("story", storyId);
    ActivityController<WorkFileUploadOAuthActivity> controller =
        Robolectric.buildActivity(WorkFileUploadOAuthActivity.class, intent).setup();
    controller.pause().stop().restart().start().resume();
    for (int i = 0; i < 250 && !controller.get().isFinishing(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // Fails here if the activity did not finish within those rounds, rather than returning a
    // result code it never set.
    assertTrue(controller.get().isFinishing());
    return shadowOf(controller.get()).getResultCode();
  }
}

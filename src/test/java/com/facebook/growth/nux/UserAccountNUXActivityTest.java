/*
 * Walks the new-user activity through the three steps the local back end lists. The name form
 * submits and moves to the next page, and a skip result moves past the photo step. Enabling
 * notifications and then resuming the activity ends the flow. Each step's outcome is read back
 * from the viewer's nux_statuses: 1 for the two completed steps and 0 for the skipped one.
 */
package com.facebook.growth.nux;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.NotificationManager;
import android.content.Context;
import android.os.Looper;
import android.widget.EditText;

import androidx.viewpager.widget.ViewPager;

import backend.LocalGraphServer;

import com.facebook.lasso.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class UserAccountNUXActivityTest {

  /**
   * Sleeps 20 ms and then idles, up to 250 times or about 5 seconds. It returns quietly on
   * timeout, so callers assert on their own afterwards.
   */
  private static void idleUntil(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  /**
   * Queries the back end directly for the viewer and returns an empty object when no status has
   * been recorded yet, so has() gives false instead of failing.
   */
  private static JsonObject statuses() {
    JsonObject viewer = JsonParser.parseString(LocalGraphServer.get().execute("{\"root\":\"viewer\"}"))
        .getAsJsonObject().getAsJsonObject("data").getAsJsonObject("viewer");
    return viewer.has("nux_statuses") ? viewer.getAsJsonObject("nux_statuses") : new JsonObject();
  }

  @Test
  public void theBackEndsStepsRunInOrderEachResultIsReportedAndTheLastClosesTheFlow() throws Exception {
    NotificationManager notifications =
        (NotificationManager) org.robolectric.RuntimeEnvironment.getApplication().getSystemService(Context.NOTIFICATION_SERVICE);
    // Notifications start disabled, so the last step stays open until they are turned on below.
    shadowOf(notifications).setNotificationsEnabled(false);
    ActivityController<UserAccountNUXActivity> controller = Robolectric.buildActivity(UserAccountNUXActivity.class).setup();
    UserAccountNUXActivity activity = controller.get();
    ViewPager pager = activity.findViewById(R.id.nux_steps_viewpager);
    assertEquals(3, pager.getAdapter().getCount());
    assertEquals(0, pager.getCurrentItem());

    ((EditText) activity.findViewById(R.id.native_first_name)).setText("Mei");
    ((EditText) activity.findViewById(R.id.native_last_name)).setText("Lin");
    activity.findViewById(R.id.submit_native_name).performClick();
    // The pager moves to page 1 only after the submit is handled, so this waits for it.
    idleUntil(() -> pager.getCurrentItem() == 1);
    assertEquals(1, pager.getCurrentItem());

    // The title bar's Skip reports the profile photo step skipped and moves on.
    UserAccountNUXActivity.handleNavigationResult(activity, app.feed.Constants.SKIPPED);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(2, pager.getCurrentItem());

    // Notifications turned on in the settings: back on the step, the flow ends.
    shadowOf(notifications).setNotificationsEnabled(true);
    // Pausing and resuming makes the activity return to the notification step, which then sees
    // notifications enabled.
    controller.pause().resume();
    // Waits for the activity to finish and for the status to be recorded, because both are read
    // right after.
    idleUntil(() -> activity.isFinishing() && statuses().has("turn_on_notification"));
    assertTrue(activity.isFinishing());
    JsonObject statuses = statuses();
    assertEquals(1, statuses.get("native_name").getAsInt());
    assertEquals(0, statuses.get("upload_profile_pic").getAsInt());
    assertEquals(1, statuses.get("turn_on_notification").getAsInt());
  }
}

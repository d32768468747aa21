/*
 * Checks that the edit-flow launcher fetches the event named by event_id, starts the event
 * creation activity for it and finishes itself. The check waits on the launcher's own finish, then
 * inspects the intent it started.
 */
package com.facebook.events.create;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventEditFlowLauncherActivityTest {

  @Test
  public void theFetchedEventOpensTheEditFlowAndTheLauncherEnds() throws Exception {
    ActivityController<EventEditFlowLauncherActivity> controller = Robolectric.buildActivity(
        EventEditFlowLauncherActivity.class, new Intent().putExtra("event_id", "e1")).setup();
    EventEditFlowLauncherActivity activity = controller.get();

    // Each round idles before testing, and sleeps 20 ms only when still not finished. That caps
    // the wait near 2 seconds without a final needless sleep.
    for (int i = 0; i < 100 && !activity.isFinishing(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      if (!activity.isFinishing()) {
        Thread.sleep(20);
      }
    }
    assertTrue(activity.isFinishing());
    Intent editFlow = shadowOf(activity).getNextStartedActivity();
    assertNotNull(editFlow);
    assertEquals("com.facebook.events.create.v2.EventCreationActivity", editFlow.getComponent().getClassName());
    assertEquals("e1", editFlow.getStringExtra("event_id"));
    // The launch intent carries only event_id, so "UNKNOWN" is what reaches the edit flow when no
    // ref mechanism is given.
    assertEquals("UNKNOWN", editFlow.getStringExtra("ref_mechanism"));
    // Takes the activity through its remaining lifecycle so nothing started during the test
    // outlives it.
    controller.pause().stop().destroy();
  }
}

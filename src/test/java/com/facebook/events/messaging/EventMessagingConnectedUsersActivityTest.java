/*
 * Opens the connected-users messaging screen for an event and reads its rows as the CheckBoxes
 * inside the Litho view. The users come back from the back end. A pick must survive the content
 * being rebuilt, must name the recipient, and must be undone by a second click.
 */
package com.facebook.events.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventMessagingConnectedUsersActivityTest {

  /**
   * Pre-order walk that adds every view of the given type and still descends into it.
   */
  private static void collect(View view, Class<?> type, ArrayList<View> out) {
    if (type.isInstance(view)) {
      out.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  /**
   * Polls up to 100 times, idling and sleeping 20 ms, until at least one CheckBox exists. It
   * returns an empty list if none ever appears.
   */
  private static ArrayList<View> rows(EventMessagingActivity activity) throws InterruptedException {
    ArrayList<View> out = new ArrayList<>();
    for (int i = 0; i < 100 && out.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      collect(activity.lithoView, CheckBox.class, out);
      if (out.isEmpty()) {
        Thread.sleep(20);
      }
    }
    return out;
  }

  @Test
  public void theEventsConnectedUsersComeFromTheBackEndAndAPickStaysAcrossRebuilds() throws Exception {
    ActivityController<EventMessagingConnectedUsersActivity> controller = Robolectric.buildActivity(
        EventMessagingConnectedUsersActivity.class, new Intent().putExtra("event_id", "e1")).setup();
    EventMessagingConnectedUsersActivity activity = controller.get();

    ArrayList<View> users = rows(activity);
    assertEquals(2, users.size());
    assertEquals("Ben Okafor", ((CheckBox) users.get(0)).getText().toString());
    users.get(1).performClick();
    // lastSelectedName records the user just clicked.
    assertEquals("Chen Wei", activity.lastSelectedName);

    // Collected again because the click rebuilds the content, so the old row views no longer
    // reflect the state.
    ArrayList<View> rebuilt = rows(activity);
    assertTrue(((CheckBox) rebuilt.get(1)).isChecked());
    ArrayList<View> texts = new ArrayList<>();
    collect(activity.lithoView, TextView.class, texts);
    // The first TextView in traversal order is the recipient line.
    assertEquals("To: Chen Wei", ((TextView) texts.get(0)).getText().toString());
    rebuilt.get(1).performClick();
    // Clicking the same user again removes the only pick.
    assertTrue(activity.selectedUsers.isEmpty());
    controller.pause().stop().destroy();
  }
}

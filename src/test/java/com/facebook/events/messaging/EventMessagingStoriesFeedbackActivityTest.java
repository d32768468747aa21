/*
 * Opens the story-feedback messaging screen with two viewers passed in the intent and reads its
 * rows as the CheckBoxes in the Litho view. It checks the row text, how picks are summed up on the
 * recipient line, and that picks survive a rebuild. Back with picks must show a prompt, and only
 * its positive button ends the screen.
 */
package com.facebook.events.messaging;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import com.facebook.ipc.stories.model.ViewerInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;

import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventMessagingStoriesFeedbackActivityTest {

  /**
   * Pre-order walk that adds each matching view and also descends into it.
   */
  private static void collect(View view, Class<?> type, ArrayList<View> out) {
    if (type.isInstance(view)) {
      out.add(view);
    }
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        collect(group.getChildAt(i), type, out);
      }
    }
  }

  /**
   * A fresh walk on each call, with no waiting, so each result matches the content as it stands at
   * that moment.
   */
  private static ArrayList<View> find(EventMessagingActivity activity, Class<?> type) {
    ArrayList<View> out = new ArrayList<>();
    collect(activity.lithoView, type, out);
    return out;
  }

  @Test
  public void pickingViewersNamesTheRecipientsAndBackAsksBeforeDiscardingThem() {
    ArrayList<ViewerInfo> viewers = new ArrayList<>();
    // The subtitle arrives in odd case and the row shows it as "Mutual friend" on a second line.
    // The viewer with a null subtitle gets only a name.
    viewers.add(new ViewerInfo("u2", "Ben Okafor", "mUTUAL FRIEND", null));
    viewers.add(new ViewerInfo("u3", "Cleo Park", null, null));
    Intent intent = new Intent().putExtra("event_id", "e1").putExtra("story_id", "s1").putParcelableArrayListExtra("viewer_models", viewers);
    ActivityController<EventMessagingStoriesFeedbackActivity> controller =
        Robolectric.buildActivity(EventMessagingStoriesFeedbackActivity.class, intent).setup();
    EventMessagingStoriesFeedbackActivity activity = controller.get();

    ArrayList<View> rows = find(activity, CheckBox.class);
    assertEquals(2, rows.size());
    assertEquals("Ben Okafor\nMutual friend", ((CheckBox) rows.get(0)).getText().toString());
    rows.get(0).performClick();
    // Looked up again because the first click rebuilt the rows.
    find(activity, CheckBox.class).get(1).performClick();
    assertEquals(2, activity.selectedUsers.size());
    // With two picks, the last one is named and the rest are counted: picking the first viewer and
    // then the second gives the second's name and "1 others".
    assertEquals("To: Cleo Park and 1 others", ((TextView) find(activity, TextView.class).get(0)).getText().toString());
    // The rows show the picks again after the content was rebuilt.
    assertTrue(((CheckBox) find(activity, CheckBox.class).get(0)).isChecked());

    activity.onBackPressed();
    AlertDialog prompt = (AlertDialog) ShadowDialog.getLatestDialog();
    assertTrue(prompt.isShowing());
    // The prompt alone does not end the screen.
    assertFalse(activity.isFinishing());
    prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // The idle lets the finish posted by the positive button run.
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(activity.isFinishing());
    controller.pause().stop().destroy();
  }
}

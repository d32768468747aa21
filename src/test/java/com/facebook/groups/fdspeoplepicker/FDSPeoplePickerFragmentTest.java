/*
 * Runs the people picker against the local graph back end. Its suggestions appear as check box
 * rows. Checking two of them and pressing the invite button sends the invites, after which a toast
 * appears and the invited rows leave the list. Helpers walk the view tree to find rows and
 * buttons. The waiting loops idle the main looper with short sleeps, because loads and sends
 * finish only after later looper rounds.
 */
package com.facebook.groups.fdspeoplepicker;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.quicklog.QuickPerformanceLoggerImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FDSPeoplePickerFragmentTest {

  /**
   * Depth-first search that collects views of the given type in layout order. A view that matches
   * is added without its own children being searched.
   */
  private static void find(View view, Class<?> type, List<View> out) {
    if (type.isInstance(view)) {
      out.add(view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        find(((ViewGroup) view).getChildAt(i), type, out);
      }
    }
  }

  /**
   * Rows are the check boxes under the content view in layout order, so index 0 is the top row.
   */
  private static List<CheckBox> rows(Activity activity) {
    List<View> found = new ArrayList<>();
    find(activity.findViewById(android.R.id.content), CheckBox.class, found);
    List<CheckBox> rows = new ArrayList<>();
    for (View view : found) {
      rows.add((CheckBox) view);
    }
    return rows;
  }

  /**
   * Each round drains the main looper and then sleeps 10 ms, so work posted from elsewhere gets a
   * chance to arrive.
   */
  private static void idle(int rounds) throws InterruptedException {
    for (int i = 0; i < rounds; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }
  }

  @Test
  public void invitesTheCheckedSuggestionsAndReportsThemOnBack() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Bundle args = new Bundle();
    args.putString("group_feed_id", "athens_picker_group");
    FDSPeoplePickerFragment fragment = new FDSPeoplePickerFragment();
    fragment.setArguments(args);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Waits up to 300 rounds for the first rows to appear.
    for (int i = 0; i < 300 && rows(activity).isEmpty(); i++) {
      idle(1);
    }
    List<CheckBox> rows = rows(activity);
    assertEquals("Ben Okafor", rows.get(0).getText().toString());
    assertEquals(3, rows.size());
    // The picker's perf marker (2097259) ended once the three suggestions were shown.
    String marker = null;
    for (String line : QuickPerformanceLoggerImpl.getInstance().getFinished()) {
      // When the marker appears more than once, the last finished line is the one kept.
      if (line.startsWith("marker 2097259/")) {
        marker = line;
      }
    }
    // The marker line is passed as the failure message, so a failing check shows the whole line.
    assertTrue(marker, marker.contains("action=2") && marker.contains("suggested_count=3") && marker.contains("GROUP_ID=athens_picker_group"));

    rows.get(0).performClick();
    rows.get(2).performClick();
    List<View> buttons = new ArrayList<>();
    find(activity.findViewById(android.R.id.content), Button.class, buttons);
    // CheckBox is a subclass of Button, so the check boxes are filtered out to reach the invite
    // button.
    buttons.stream().filter(b -> !(b instanceof CheckBox)).findFirst().get().performClick();
    for (int i = 0; i < 300 && ShadowToast.getLatestToast() == null; i++) {
      idle(1);
    }
    assertEquals("Invites sent. People you invite can join the group.", ShadowToast.getTextOfLatestToast());
    // Rows 0 and 2 were checked, so two invites are counted.
    assertEquals(2, fragment.invitedCount);
    // Both invited rows leave the list, and only the middle suggestion remains.
    for (int i = 0; i < 300 && rows(activity).size() != 1; i++) {
      idle(1);
    }
    assertEquals("Chen Wei", rows(activity).get(0).getText().toString());

    // Going back sets RESULT_OK on the host activity.
    fragment.onBackPressed();
    assertEquals(Activity.RESULT_OK, shadowOf(activity).getResultCode());
  }
}

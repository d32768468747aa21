/*
 * Shows the composer confirmation dialog from a model tree built with TreeJNI.create over
 * integer-keyed field maps. It checks the button labels, which of the two listeners a confirm
 * runs, the learn-more link and the analytics events logged. show records how many events the
 * shared logger had already sent, and events() then keeps only later events that carry the
 * dialog's event name. taps records which listener fired.
 */
package com.facebook.feedintegrity.dialogs;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.fragment.app.FragmentActivity;

import app.feed.AnalyticsEvent5;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.graphservice.modelutil.GSTModelShape1S0000000;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.common.collect.ImmutableList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ComposerConfirmationDialogFragmentTest {
  /**
   * JUnit makes a new test instance for each test method, so taps starts empty in each test.
   */
  private final List<String> taps = new ArrayList<>();
  /**
   * Index into the logger's sent list taken when show begins. The logger is a singleton, so events
   * from earlier tests remain in that list and must be skipped.
   */
  private int logged;

  @Test
  public void confirmRunsTheConfirmListenerAndLogsNoCancel() {
    // The flag (-1607843691) set: label 53 and the second listener confirm.
    ComposerConfirmationDialogFragment fragment = show(true);
    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    assertEquals("Post anyway", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());
    assertEquals("Edit post", dialog.getButton(DialogInterface.BUTTON_NEGATIVE).getText().toString());
    // The learn-more button is the first child of the dialog's custom LinearLayout. Its text comes
    // from the button tree in the model's list.
    Button learnMore = (Button) ((LinearLayout) shadowOf(dialog).getView()).getChildAt(0);
    assertEquals("Learn more", learnMore.getText().toString());

    learnMore.performClick();
    // Clicking it starts an activity whose data string is the link stored in the button map.
    Intent link = shadowOf(fragment.requireActivity()).getNextStartedActivity();
    assertEquals("https://example.com/rules", link.getDataString());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    shadowOf(Looper.getMainLooper()).idle();

    // Only "second" was recorded, so the positive button ran the second listener and not the
    // first, and the fragment is no longer added afterwards.
    assertEquals(List.of("second"), taps);
    assertFalse(fragment.isAdded());
    // The events come in order: shown when the dialog appears, other_button for learn more, and
    // confirm for the positive button.
    assertEquals(List.of("shown", "other_button", "confirm"), eventNames());
  }

  @Test
  public void aDismissOutsideTheButtonsIsLoggedAsABackgroundCancel() {
    ComposerConfirmationDialogFragment fragment = show(false);
    AlertDialog dialog = (AlertDialog) fragment.getDialog();
    // With the flag false the positive button reads "Edit post". With it true the first test sees
    // "Post anyway" there, so the flag swaps the labels.
    assertEquals("Edit post", dialog.getButton(DialogInterface.BUTTON_POSITIVE).getText().toString());

    // cancel() closes the dialog without any button, so neither listener runs. The last event
    // logged is a cancel with tap_location "background" and the location "feed" given to
    // newInstance.
    dialog.cancel();
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(taps.isEmpty());
    List<AnalyticsEvent5> events = events();
    assertEquals("cancel", events.get(events.size() - 1).params.get("event_name"));
    assertEquals("background", events.get(events.size() - 1).params.get("tap_location"));
    assertEquals("feed", events.get(events.size() - 1).params.get("location"));
  }

  private ComposerConfirmationDialogFragment show(boolean swapped) {
    // The count is taken before the dialog exists, so the dialog's own shown event falls after the
    // recorded index.
    logged = AnalyticsLoggerImpl.getInstance().getSentEvents().size();
    Map<Integer, Object> button = new HashMap<>();
    button.put(203, "Learn more");
    button.put(429, "https://example.com/rules");
    Map<Integer, Object> fields = new HashMap<>();
    fields.put(18, "Share this post?");
    fields.put(1237074329, "It may go against our rules.");
    fields.put(53, "Post anyway");
    fields.put(73, "Edit post");
    fields.put(-1607843691, swapped);
    // The model holds a list with one button tree, built from the text and link map above.
    fields.put(-311210381, ImmutableList.of(TreeJNI.create(GSTModelShape1S0000000.class, 0, "Button", button)));
    GSTModelShape1S0000000 model = TreeJNI.create(GSTModelShape1S0000000.class, 0, "Confirmation", fields);
    ComposerConfirmationDialogFragment fragment = ComposerConfirmationDialogFragment.newInstance(model,
        (d, w) -> taps.add("first"), (d, w) -> taps.add("second"), "feed");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // show only queues the fragment transaction. Idling the looper runs it, so getDialog() returns
    // the dialog when the tests read it.
    fragment.show(activity.getSupportFragmentManager(), "confirm");
    shadowOf(Looper.getMainLooper()).idle();
    return fragment;
  }

  private List<AnalyticsEvent5> events() {
    List<AnalyticsEvent5> events = new ArrayList<>();
    List<AnalyticsEvent5> sent = AnalyticsLoggerImpl.getInstance().getSentEvents();
    // subList starts at the recorded index, so only events sent since show are filtered by name.
    for (AnalyticsEvent5 event : sent.subList(logged, sent.size())) {
      if (event.name.equals("composer_confirmation_dialog_event")) {
        events.add(event);
      }
    }
    return events;
  }

  /**
   * Keeps just each event's event_name, in logged order, so a whole sequence can be compared with
   * one assert.
   */
  private List<Object> eventNames() {
    List<Object> names = new ArrayList<>();
    for (AnalyticsEvent5 event : events()) {
      names.add(event.params.get("event_name"));
    }
    return names;
  }
}

/*
 * Opens ticket management for an event and waits for its order rows, gathered by the management
 * list test's rows helper. The second order must show a refunded summary. Clicking it opens a
 * detail view with the buyer. Back through the dispatcher must return to a list of two orders.
 */
package com.facebook.events.tickets.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import app.feed.ManagementListFragmentTest;

import com.facebook.lasso.R;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class EventTicketsManagementActivityTest {

  @Test
  public void theEventsOrdersAreListedAndARowOpensItsDetailUntilBack() throws Exception {
    ActivityController<EventTicketsManagementActivity> controller = Robolectric.buildActivity(
        EventTicketsManagementActivity.class, new Intent().putExtra("event_id", "confinput_event")).setup();
    EventTicketsManagementActivity activity = controller.get();
    // A new list is passed each time, so rows found in earlier rounds are not counted twice.
    List<View> rows = ManagementListFragmentTest.rows(activity.findViewById(R.id.tickets_management_list_view), new ArrayList<>());
    // Up to 100 rounds of a 20 ms sleep plus an idle, until any row appears.
    for (int i = 0; i < 100 && rows.isEmpty(); i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
      rows = ManagementListFragmentTest.rows(activity.findViewById(R.id.tickets_management_list_view), new ArrayList<>());
    }
    assertEquals(2, rows.size());
    // One ticket, a middle dot, then the order state.
    assertEquals("1 ticket · Refunded",
        ((TextView) rows.get(1).findViewById(R.id.tickets_management_order_summary)).getText().toString());

    rows.get(1).performClick();
    // The idle lets the detail view replace the list before the buyer field is read.
    shadowOf(Looper.getMainLooper()).idle();
    TextView buyer = activity.findViewById(R.id.tickets_management_detail_buyer);
    assertNotNull(buyer);
    assertEquals("Ben Okafor", buyer.getText().toString());

    activity.getOnBackPressedDispatcher().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    // The list is read again after back, and it holds the same two orders.
    assertEquals(2, ManagementListFragmentTest.rows(activity.findViewById(R.id.tickets_management_list_view), new ArrayList<>()).size());
    controller.pause().stop().destroy();
  }
}

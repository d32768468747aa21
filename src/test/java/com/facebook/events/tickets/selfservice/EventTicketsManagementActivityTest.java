package com.facebook.events.tickets.selfservice;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.lasso.R;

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
    ViewGroup orders = activity.findViewById(R.id.tickets_management_order_list);
    for (int i = 0; i < 100 && orders.getChildCount() == 0; i++) {
      Thread.sleep(20);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(2, orders.getChildCount());
    assertEquals("1 ticket · Refunded",
        ((TextView) orders.getChildAt(1).findViewById(R.id.tickets_management_order_summary)).getText().toString());

    orders.getChildAt(1).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    TextView buyer = activity.findViewById(R.id.tickets_management_detail_buyer);
    assertNotNull(buyer);
    assertEquals("Ben Okafor", buyer.getText().toString());

    activity.getOnBackPressedDispatcher().onBackPressed();
    shadowOf(Looper.getMainLooper()).idle();
    assertNotNull(activity.findViewById(R.id.tickets_management_order_list));
    controller.pause().stop().destroy();
  }
}

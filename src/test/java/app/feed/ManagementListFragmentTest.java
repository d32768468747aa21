/*
 * Drives an event's ticket management screen through its status filter and its search box, and
 * checks which order buyers the list shows after each step. The activity is started with an event
 * id extra. buyers waits for the asynchronous answer by idling the main looper. rows and clickText
 * walk the view tree to find order rows and to click a header label by its text. The buyers are
 * read again after each action, so each assertion sees the state that the previous click or text
 * change left.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.facebook.events.tickets.selfservice.EventTicketsManagementActivity;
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
public class ManagementListFragmentTest {

  @Test
  public void theStatusFilterAndTheSearchNarrowTheOrders() throws Exception {
    ActivityController<EventTicketsManagementActivity> controller = Robolectric.buildActivity(
        EventTicketsManagementActivity.class, new Intent().putExtra("event_id", "mgmt_event")).setup();
    EventTicketsManagementActivity activity = controller.get();
    // With no filter, all three orders are listed, in the order the list holds them.
    assertEquals("[Ana Souza, Ben Okafor, Chen Wei]", buyers(activity).toString());

    clickText(activity.findViewById(R.id.tickets_management_selection_header_view), "Checked in");
    assertEquals("[Ana Souza]", buyers(activity).toString());
    clickText(activity.findViewById(R.id.tickets_management_selection_header_view), "Not checked in");
    assertEquals("[Ben Okafor, Chen Wei]", buyers(activity).toString());

    // The search field is opened through the title bar's search button. The upper-case query still
    // finds the one buyer, so the match ignores case.
    activity.titleBar.searchButton.performClick();
    ((TextView) activity.findViewById(R.id.tickets_management_search_text)).setText("CHEN");
    assertEquals("[Chen Wei]", buyers(activity).toString());
    controller.pause().stop().destroy();
  }

  /** The buyers of the orders listed, once the back end's answer is in. */
  private static List<String> buyers(EventTicketsManagementActivity activity) throws InterruptedException {
    List<String> buyers = new ArrayList<>();
    // Polls up to 100 times, 20 ms apart (about two seconds at most), and stops once any row is
    // found. If none appears it returns an empty list, which makes the caller's assertion fail.
    for (int i = 0; i < 100 && buyers.isEmpty(); i++) {
      Thread.sleep(20);
      // Idling the main looper runs posted work, such as putting the back end's answer into the
      // list, before the rows are read.
      shadowOf(Looper.getMainLooper()).idle();
      for (View row : rows(activity.findViewById(R.id.tickets_management_list_view), new ArrayList<>())) {
        buyers.add(((TextView) row.findViewById(R.id.tickets_management_order_buyer)).getText().toString());
      }
    }
    return buyers;
  }

  private static void clickText(View view, String text) {
    // contentEquals compares against the CharSequence the TextView holds, which need not be a
    // String. The search goes on after a match, so every view in the subtree with that text gets
    // clicked.
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) {
      view.performClick();
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        clickText(((ViewGroup) view).getChildAt(i), text);
      }
    }
  }

  /** The order rows shown under view: the views that hold a buyer's name. */
  public static List<View> rows(View view, List<View> found) {
    // A group that directly holds a buyer view is itself a row. It is added once and not searched
    // further, so its own children are never counted as extra rows.
    if (view instanceof ViewGroup) {
      ViewGroup group = (ViewGroup) view;
      for (int i = 0; i < group.getChildCount(); i++) {
        if (group.getChildAt(i).getId() == R.id.tickets_management_order_buyer) {
          found.add(group);
          return found;
        }
      }
      // Otherwise each child is searched in turn, and rows are appended to the shared found list
      // in child order.
      for (int i = 0; i < group.getChildCount(); i++) {
        rows(group.getChildAt(i), found);
      }
    }
    return found;
  }
}

/*
 * Exercises the messaging bottom sheet opened from a story, against the default local back-end
 * data. A shared helper opens the sheet for a page and sends a typed message. It checks that the
 * message appears at once as pending with the input cleared, then waits for the back end's answer.
 * Two tests check the sent and failed outcomes. A third opens the sheet on its welcome screen and
 * checks that the button posts a canned greeting and swaps in the text input.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;
import com.facebook.feedplugins.appdestinationad.onfeedmessaging.util.OnFeedMessagingStoryInfo;
import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class OnFeedMessagingBottomSheetFragmentTest {

  /** Opens the sheet for pageId's page, types text and sends it; the thread's row once it left PENDING. */
  private static TextHeaderRow send(String pageId, String text) throws Exception {
    // Reloading the default data on every call resets the static server, so earlier sends leave no
    // extra rows.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    OnFeedMessagingBottomSheetFragment sheet = new OnFeedMessagingBottomSheetFragment();
    Bundle args = new Bundle();
    args.putParcelable("onFeedMessagesStoryInfo", new OnFeedMessagingStoryInfo(pageId, "77", "s1", "Sunrise Bikes", "", DelightsCampaignType.NEWS_FEED));
    sheet.setArguments(args);
    // Added by tag with no container, as a dialog fragment; commitNow shows the dialog so its
    // container is ready.
    activity.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").commitNow();

    EditText input = sheet.dialog.container.findViewById(R.id.on_feed_messages_input);
    input.setText(text);
    sheet.dialog.container.findViewById(R.id.on_feed_messages_send).performClick();
    // Read right after the click, before any looper idle, so the pending row must be added
    // synchronously.
    assertEquals(Constants.PENDING, ((TextHeaderRow) sheet.messages.get(0)).kind);
    assertEquals("", input.getText().toString());

    // Sleeps, then idles, for up to 300 × 10 ms (about three seconds) until the first row leaves
    // PENDING. If time runs out, the caller's kind assertion sees PENDING.
    for (int i = 0; i < 300 && ((TextHeaderRow) sheet.messages.get(0)).kind == Constants.PENDING; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // Exactly one row means the pending row was updated in place rather than a second row being
    // added for the result.
    assertEquals(1, sheet.messages.size());
    return (TextHeaderRow) sheet.messages.get(0);
  }

  @Test
  public void aTypedMessageJoinsTheThreadPendingThenSent() throws Exception {
    TextHeaderRow row = send("5150", "Do you rent e-bikes?");
    assertEquals(Constants.SENT, row.kind);
    assertEquals("Do you rent e-bikes?", row.text);
  }

  @Test
  public void aMessageTheBackEndRefusesShowsFailed() throws Exception {
    // No page 4040 is held by the back end, so the send fails.
    assertEquals(Constants.FAILED, send("4040", "Hello?").kind);
  }

  @Test
  public void getStartedOnTheWelcomePageOpensTheThread() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    OnFeedMessagingBottomSheetFragment sheet = new OnFeedMessagingBottomSheetFragment();
    Bundle args = new Bundle();
    args.putParcelable("onFeedMessagesStoryInfo", new OnFeedMessagingStoryInfo("5150", "77", "s1", "Sunrise Bikes", "", DelightsCampaignType.NEWS_FEED));
    args.putBoolean("on_feed_messages_show_start_screen", true);
    sheet.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(sheet, "sheet").commitNow();
    // The welcome view appears asynchronously, so the loop waits up to about three seconds for the
    // get-started button to exist.
    for (int i = 0; i < 300 && sheet.dialog.container.findViewById(R.id.on_feed_messages_get_started) == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }

    sheet.dialog.container.findViewById(R.id.on_feed_messages_get_started).performClick();
    assertEquals("Hi, I'd like to know more.", ((TextHeaderRow) sheet.messages.get(0)).text);
    // The start screen gave way to the box to write in.
    assertEquals(null, sheet.dialog.container.findViewById(R.id.on_feed_messages_get_started));
    // Compares the exact class, so a subclass of EditText would fail here.
    assertEquals(EditText.class, sheet.dialog.container.findViewById(R.id.on_feed_messages_input).getClass());
  }
}

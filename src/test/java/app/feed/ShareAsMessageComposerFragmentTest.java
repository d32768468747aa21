/*
 * Opens ShareAsMessageComposerFragment on the local back end's default data with a shareable id.
 * The first test also passes a link, waits for the adapter to fill, types a draft and taps send on
 * the first thread row. It polls that thread's messages until the share appears, then checks that
 * the text joins draft and link with a blank line and that the row reads "Sent". The second test
 * clicks and sends a hand-made row, then checks that saving state leaves the selection
 * controller's key set empty.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;
import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ShareAsMessageComposerFragmentTest {

  /**
   * Up to 300 rounds of 10 ms sleep plus a main looper idle, about three seconds, stopping as soon
   * as done returns true; it never fails itself.
   */
  private static void idleUntil(java.util.function.BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
  }

  @Test
  public void sendOnAThreadRowSendsTheDraftWithTheLinkToThatThread() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ShareAsMessageComposerFragment composer = new ShareAsMessageComposerFragment();
    Bundle args = new Bundle();
    args.putString("arg_shareable_id", "s42");
    args.putString("arg_url", "https://example.com/story/42");
    args.putBoolean("arg_single_tap", true);
    composer.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, composer).commitNow();
    // Share targets load asynchronously; until they arrive the adapter has no rows.
    idleUntil(() -> composer.adapter.getCount() > 0);

    // The back end's share targets: a header, then its threads ("Recent" first).
    assertEquals("Recent", ((HeaderRow) composer.adapter.getItem(0)).header);
    ContactRow row = (ContactRow) composer.adapter.getItem(1);
    assertEquals("Trail Runners chat", row.name);

    composer.messageDraftView.inputView.setText("Look at this");
    ListView list = composer.contactPicker.listView;
    // A ListView creates its child rows during layout; without this, getChildAt(1) would return
    // null.
    list.layout(0, 0, 480, 800);
    ((Button) list.getChildAt(1).findViewById(R.id.contact_row_send)).performClick();
    // The thread queried here is the one the test expects the clicked row to send to; its messages
    // gain "shareable_id" once the send has been stored.
    String threadQuery = "{\"root\":\"messages\",\"variables\":{\"thread_id\":\"thread_6060101\"}}";
    idleUntil(() -> LocalGraphServer.get().execute(threadQuery).contains("shareable_id"));

    String sent = LocalGraphServer.get().execute(threadQuery);
    // Expected text: the draft, two newlines, then the link. The whole response is the assertion
    // message, so a failure shows what was stored.
    assertTrue(sent, sent.contains("\"text\":\"Look at this\\n\\nhttps://example.com/story/42\""));
    assertTrue(sent, sent.contains("\"shareable_id\":\"s42\""));
    assertTrue(row.selected);
    // getView with a null convertView builds a new row, so the label reflects the adapter's
    // current state for row 1 rather than the view laid out earlier.
    assertEquals("Sent", ((TextView) composer.adapter.getView(1, null, list).findViewById(R.id.contact_row_send)).getText().toString());
  }

  @Test
  public void aRowWithoutAThreadKeyIsNotRecordedSoTheStateCanBeSaved() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ShareAsMessageComposerFragment composer = new ShareAsMessageComposerFragment();
    Bundle args = new Bundle();
    args.putString("arg_shareable_id", "s42");
    composer.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, composer).commitNow();
    // A row built by hand rather than taken from the adapter, with null in most fields and only
    // the name and the true flag set.
    ContactRow row = new ContactRow(null, "No thread", null, null, null, true, null);

    // The row goes through both the click listener and sendShareToThread before state is saved.
    // onSaveInstanceState must then complete, and the selected key set must be empty.
    composer.rowClickListener.onPickerItemClicked(row, 0);
    ShareAsMessageComposerFragment.sendShareToThread(composer, row);
    composer.onSaveInstanceState(new Bundle());
    assertTrue(composer.selectionController.selectedKeys.isEmpty());
  }
}

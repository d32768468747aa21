/*
 * Drives the reshare bottom sheet against the local graph back end. The first test sets the
 * PRIVACY_ROW property, waits for the sheet's privacy data, and checks the audience label. It then
 * types a message, taps share now, and polls the back end until a post under the next object id
 * holds the message and the shared story. The second test sets the suggestion and ranking
 * properties, keeps the background executor busy while the sheet opens, and checks that the
 * ranking counter did not move during the open.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.widget.EditText;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;
import com.facebook.lasso.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.FileReader;
import java.util.concurrent.CountDownLatch;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ReshareBottomSheetFragmentTest {
  /**
   * Properties the tests set before the sheet opens; tearDown clears all three, so a value set by
   * one test never reaches another.
   */
  private static final String PRIVACY_ROW = "gk.283510791473572";
  private static final String SUGGESTIONS = "gk.283523677030841";
  private static final String RANKING_TYPE = "mc.846473630646538";

  @After
  public void tearDown() {
    System.clearProperty(PRIVACY_ROW);
    System.clearProperty(SUGGESTIONS);
    System.clearProperty(RANKING_TYPE);
  }

  @Test
  public void theSheetShowsTheViewersAudienceAndShareNowPostsTheStoryWithItsMessage() throws Exception {
    // Reloads the back end from the default data file, so the object count read from that same
    // file below matches its starting state.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    System.setProperty(PRIVACY_ROW, "true");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    ReshareBottomSheetFragment sheet = new ReshareBottomSheetFragment();
    Bundle args = new Bundle();
    args.putString("feed_list_name", "FEED");
    args.putString("share_session_id", "session1");
    args.putString("story", "{\"__typename\":\"Story\",\"id\":\"feed1\",\"shareable\":{\"__typename\":\"Story\",\"id\":\"ws1\"}}");
    sheet.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(sheet, "reshare").commitNow();
    // Privacy data arrives asynchronously, so this polls up to 300 rounds of 10 ms plus a main
    // looper idle, about three seconds. It moves on without failing, so a timeout shows up in the
    // assertions that follow.
    for (int i = 0; i < 300 && sheet.privacyData == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The audience the back end holds as the viewer's selected option.
    assertTrue(sheet.shareSheetDialog.isShowing());
    assertEquals("Audience: Friends", ((TextView) sheet.lithoView.findViewWithTag("only_me_nux_anchor_tag")).getText().toString());

    // Counts the stored objects; the post the share creates is looked up as "s" plus that count
    // plus one, so 20 stored objects give "s21".
    int stored = JsonParser.parseReader(new FileReader(LocalGraphServer.DEFAULT_DATA)).getAsJsonObject().getAsJsonObject("objects").size();
    ((EditText) sheet.lithoView.findViewById(R.id.reshare_sheet_message)).setText("Worth a look");
    // The click is handled through the main looper; once it is idled, the dialog is closed and the
    // fragment removed, as the next two assertions check.
    sheet.lithoView.findViewById(R.id.reshare_sheet_share_now).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(sheet.shareSheetDialog.isShowing());
    assertFalse(sheet.isAdded());

    // The back end holds the new post: the message and the story it shares.
    JsonObject post = null;
    // The post is written off the main thread, so the node root is queried up to 300 times until
    // node comes back as a JSON object instead of a null value.
    for (int i = 0; i < 300 && post == null; i++) {
      Thread.sleep(10);
      JsonObject answer = JsonParser.parseString(LocalGraphServer.get().execute(
          "{\"root\":\"node\",\"variables\":{\"id\":\"s" + (stored + 1) + "\"}}")).getAsJsonObject().getAsJsonObject("data");
      post = answer.get("node").isJsonObject() ? answer.getAsJsonObject("node") : null;
    }
    assertEquals("Worth a look", post.getAsJsonObject("message").get("text").getAsString());
    assertEquals("ws1", post.getAsJsonObject("attached_story").get("id").getAsString());
  }

  @Test
  public void theCloseConnectionsRankingIsFetchedOffTheUiThread() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    System.setProperty(SUGGESTIONS, "true");
    System.setProperty(RANKING_TYPE, "CLOSE_CONNECTIONS");
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    // The counter belongs to the RankingFetcher instance for this activity's injector; the value
    // read before the sheet opens is the baseline that duringOpen is compared with.
    RankingCounters.NamedCounter counter = RankingFetcher.getInstance(ServiceLocator2.get(activity)).counters.counter;
    String started = "android_messenger_ranking_sync_counter:startGraphQL:close_connection";
    long before = counter.get(started);
    ReshareBottomSheetFragment sheet = new ReshareBottomSheetFragment();
    Bundle args = new Bundle();
    args.putString("feed_list_name", "FEED");
    args.putString("story", "{\"__typename\":\"Story\",\"id\":\"feed1\"}");
    sheet.setArguments(args);
    // The background worker is held busy while the sheet opens: the fetch waits for it.
    CountDownLatch busy = new CountDownLatch(1);
    // This task takes the background executor's worker and blocks on the latch, so any fetch the
    // sheet queues there cannot start before busy is released.
    ExecutorProvider.getBackgroundExecutor(null).execute(() -> {
      try {
        busy.await();
      } catch (InterruptedException e) {
        Thread.currentThread().interrupt();
      }
    });
    activity.getSupportFragmentManager().beginTransaction().add(sheet, "reshare").commitNow();
    // Read before countDown, so any increase can only come from a fetch run on the test thread
    // during commitNow. The latch is released before the assertion, so the worker is freed even if
    // the assertion fails.
    long duringOpen = counter.get(started);
    busy.countDown();
    assertEquals(before, duringOpen);
  }
}

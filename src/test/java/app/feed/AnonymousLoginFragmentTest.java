/*
 * Runs the logged-out launch activity against the local graph server and follows the feed fragment
 * through a first load, a scroll to the trailing login page, a refresh that fails, and a retry
 * from the snackbar. The back end's data file is swapped between steps, so each load sees whatever
 * LocalGraphServer last loaded. The assertions read the fragment's adapter, views and snackbar
 * fields directly.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;

import com.facebook.lasso.R;
import com.facebook.lasso.login.AnonymousLoginActivity;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AnonymousLoginFragmentTest {

  /**
   * Polls the condition up to 250 times, draining the main looper and sleeping 20 ms between
   * tries, so it waits about five seconds at most; on timeout it returns silently and leaves the
   * next assertion to fail.
   */
  private static void await(BooleanSupplier done) throws InterruptedException {
    for (int i = 0; i < 250 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
  }

  @Test
  public void theFeedLoadsItsItemsAndAFailedRefreshOffersRetry() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    // The launch screen's logged-out host (AnonymousLoginActivity) shows the feed.
    FragmentActivity activity = Robolectric.buildActivity(AnonymousLoginActivity.class).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    AnonymousLoginFragment fragment = (AnonymousLoginFragment) activity.getSupportFragmentManager().getFragments().get(0);
    await(() -> fragment.feedAdapter.items.size() == 3);
    assertEquals("mika.rides", fragment.feedAdapter.items.get(0).creatorHandle);
    // The adapter has four rows for three items: the extra position is the login page, which the
    // test reaches at index 3.
    assertEquals(4, fragment.feedAdapter.getItemCount());
    assertEquals(View.GONE, fragment.loadingSpinner.getVisibility());
    // The login page, last, comes into view: the tab bar slides away.
    fragment.feedList.scrollToPosition(3);
    shadowOf(Looper.getMainLooper()).idle();
    AnonymousLoginFragment.onItemShown(fragment, 3);
    // Advancing the clock 400 ms lets the bar's slide-out finish; the bar counts as fully hidden
    // when its translation equals its height.
    shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(400));
    assertTrue(fragment.bottomBar.getHeight() > 0);
    assertEquals(fragment.bottomBar.getHeight(), (int) fragment.bottomBar.getTranslationY());

    // The back end now holds no feed: a pull to refresh empties the list and shows the retry bar.
    File empty = File.createTempFile("anonlogin", ".json");
    // The file holds empty object and root maps, and loading it replaces the default data until
    // the default data is loaded again below.
    Files.write(empty.toPath(), "{\"objects\": {}, \"roots\": {}}".getBytes(StandardCharsets.UTF_8));
    LocalGraphServer.load(empty.getPath());
    fragment.onRefresh();
    await(() -> fragment.snackbar != null);
    assertNotNull(fragment.snackbar);
    assertEquals(0, fragment.feedAdapter.items.size());
    assertEquals(activity.getString(R.string.kototoro_error_feed_unknown_network_error),
        ((TextView) fragment.snackbar.view.findViewById(com.google.android.material.R.id.snackbar_text)).getText().toString());

    // The default data is restored before the retry click, so the retried load again yields three
    // items.
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    fragment.snackbar.view.findViewById(com.google.android.material.R.id.snackbar_action).performClick();
    await(() -> fragment.feedAdapter.items.size() == 3);
    assertEquals(3, fragment.feedAdapter.items.size());
  }
}

/*
 * Exercises the feed activity against the local back end: listing videos, sharing a link through
 * the system chooser, liking a video and posting a comment. Each test starts through openFeed,
 * which stores a signed-in session, launches the activity and polls until the feed's data store
 * has items. Back-end answers land through the main looper, so waitFor alternates draining it and
 * sleeping until a condition holds or about two seconds pass.
 */
package com.facebook.lasso.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import app.feed.FeedDataStore;
import app.feed.FeedState;
import app.feed.FeedItemModel;
import app.feed.ProfileStore;
import app.feed.ServiceLocator2;
import app.feed.ShareConfig;
import app.feed.ShareConfigBuilder;
import com.facebook.lasso.R;
import com.facebook.lasso.comments.CommentsPopoverFragment;

import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class VideoFeedActivityTest {

  private final Application app = ApplicationProvider.getApplicationContext();
  /**
   * Set by openFeed; firstRow and the share test need it.
   */
  private VideoFeedActivity activity;

  /**
   * Returns the feed fragment's data store once it holds at least one item, or after waitFor gives
   * up.
   */
  private FeedDataStore openFeed() throws InterruptedException {
    new ProfileStore(app).setSession("100", "token", "Ana");
    Intent intent = new Intent(app, VideoFeedActivity.class).putExtra("source_type", "notif");
    activity = Robolectric.buildActivity(VideoFeedActivity.class, intent).setup().get();
    FeedDataStore store = (FeedDataStore) ServiceLocator2.getInstance(0, 41960, activity.feedFragment.injector);
    waitFor(() -> store.getItemCount() > 0);
    return store;
  }

  /** The back end answers on its own thread; its answers reach the screen through the main looper. */
  private static void waitFor(BooleanSupplier done) throws InterruptedException {
    // Up to 100 rounds of 20 ms each. It never fails on timeout, so the caller's assertions decide
    // the outcome.
    for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    // A final drain runs any work posted during the last sleep.
    shadowOf(Looper.getMainLooper()).idle();
  }

  @Test
  public void feedListsTheBackEndsVideos() throws InterruptedException {
    FeedDataStore store = openFeed();
    assertTrue(store.getItemCount() >= 2);
    // The first item's title comes from the back end's data.
    assertEquals("Sunset skate session", ((FeedItemModel) store.items.get(0)).title);
  }

  @Test
  public void sharingAVideoOffersItsLinkToOtherApps() throws InterruptedException {
    FeedDataStore store = openFeed();
    shadowOf(app).grantPermissions("android.permission.WRITE_EXTERNAL_STORAGE");
    ShareConfigBuilder builder = new ShareConfigBuilder();
    builder.target = (FeedItemModel) store.items.get(0);
    builder.title = builder.target.title;
    builder.url = "https://example.invalid/p1";
    activity.onShareParams(new ShareConfig(builder));
    // Sharing must start a chooser whose wrapped intent carries the given link as its text.
    Intent chooser = shadowOf(app).getNextStartedActivity();
    assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
    Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
    assertEquals("https://example.invalid/p1", send.getStringExtra(Intent.EXTRA_TEXT));
  }

  @Test
  public void likingAVideoCountsTheLike() throws InterruptedException {
    openFeed();
    FeedState row = firstRow();
    // The count is read before the click, and the label must then show one more, e.g. 7 becomes
    // "8".
    int likes = row.item.likeCount;
    row.likeButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    // The selected state marks the video as liked.
    assertTrue(row.likeButton.isSelected());
    assertEquals(String.valueOf(likes + 1), row.likesLabel.getText().toString());
  }

  @Test
  public void commentsShowTheVideosCommentsAndTakeANewOne() throws InterruptedException {
    openFeed();
    firstRow().commentButton.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    CommentsPopoverFragment comments = (CommentsPopoverFragment)
        activity.feedFragment.getChildFragmentManager().findFragmentByTag("CommentsPopoverFragment");
    waitFor(() -> comments.commentList.getChildCount() > 0);
    // The count is taken after the existing comments have loaded, so posting must add exactly one
    // row.
    int shown = comments.commentList.getChildCount();
    ((EditText) comments.getView().findViewById(R.id.lasso_comments_input)).setText("Nice board");
    comments.getView().findViewById(R.id.lasso_comments_post).performClick();
    // Returns as soon as a new row shows up.
    waitFor(() -> comments.commentList.getChildCount() > shown);
    assertEquals(shown + 1, comments.commentList.getChildCount());
  }

  /**
   * The row state is stored as the first child view's tag, so this reads the topmost laid-out row.
   */
  private FeedState firstRow() {
    RecyclerView list = activity.findViewById(R.id.kototoro_feed_recycler_view);
    return (FeedState) list.getChildAt(0).getTag();
  }
}

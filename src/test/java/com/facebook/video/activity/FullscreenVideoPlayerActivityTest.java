/*
 * Robolectric tests for the full-screen video activity. It is launched either from a story action
 * link through the intent builder, or by explicit video id and origin extras, with the video
 * fetched from the local back end. After setup each test idles the main looper so the fetch
 * completes, then reads the current player or a watch-and-more root view, sets that view's config
 * from the activity and idles again. The count and find helpers walk the view tree depth-first to
 * check how many web views the root view's content holds and which URL the first one loaded.
 */
package com.facebook.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import app.feed.ExperimentRegistry;
import app.feed.FullscreenVideoIntentBuilder;
import app.feed.PlayerOrigin;
import app.feed.RichVideoFullscreenPlayer;
import app.feed.WatchAndMoreRootView;
import app.feed.WatchAndMoreVideoPlayerController;

import com.facebook.graphql.model.GraphQLStoryActionLink;
import com.facebook.graphservice.tree.TreeJNI;
import com.google.gson.JsonParser;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullscreenVideoPlayerActivityTest {

  /**
   * A story action link's launch (FullscreenVideoIntentBuilder, by video id) fetches the video from
   * the back end and plays it; back leaves.
   */
  @Test
  public void aVideoLaunchedByIdPlaysFromItsOriginAndBackLeaves() {
    // The link JSON carries only a type name and a video id, so the id is all the launch has to go
    // on.
    GraphQLStoryActionLink link = TreeJNI.fromJson(JsonParser.parseString(
        "{\"__typename\": \"StoryActionLink\", \"video_id\": \"fs_video1\"}").getAsJsonObject(), GraphQLStoryActionLink.class);
    Intent launch = new FullscreenVideoIntentBuilder().createIntent(RuntimeEnvironment.getApplication(), link);
    FullscreenVideoPlayerActivity activity =
        Robolectric.buildActivity(FullscreenVideoPlayerActivity.class, launch).setup().get();
    // The extra idle after setup lets the fetch result reach the player before it is inspected.
    shadowOf(Looper.getMainLooper()).idle();

    RichVideoFullscreenPlayer player = (RichVideoFullscreenPlayer) activity.mCurrentPlayer;
    assertEquals("fs_video1", player.config.getVideoId());
    // The origin comes from the builder, since the test sets no origin extra.
    assertEquals(PlayerOrigin.STORY_ACTION_LINK, player.config.getPlayerOrigin());
    assertTrue(player.config.autoPlay);
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }

  /**
   * The host's watch-and-more player (OnFeedMessagingDialogProvider, 41199) opens over the screen
   * for the fetched video's story: the video plays above, the story's page (its link, in the
   * in-app browser) shows below; back closes it.
   */
  @Test
  public void theWatchAndMorePlayerShowsTheVideoWithItsStoryBelow() {
    FullscreenVideoPlayerActivity activity = startForFetchedVideo();

    // With these arguments the activity is expected to hand back a watch-and-more root view; any
    // other type fails the cast.
    WatchAndMoreRootView rootView = (WatchAndMoreRootView) activity.getPlayerWithOptions(true, false);
    // The view gets its config from buildPlayerConfig, and the idle after it lets the view bind
    // the video and load the page.
    rootView.setPlayerConfig(FullscreenVideoPlayerActivity.buildPlayerConfig(activity));
    shadowOf(Looper.getMainLooper()).idle();

    assertTrue(rootView.isVisible());
    // The root view is attached straight to the content frame.
    assertSame(activity.findViewById(android.R.id.content), rootView.getParent());
    assertEquals("fs_video2",
        WatchAndMoreVideoPlayerController.getVideoId((WatchAndMoreVideoPlayerController) rootView.playerController));
    // The first WebView found depth-first is taken as the story's page.
    WebView page = find(rootView.contentContainer, WebView.class);
    assertEquals("https://tides.example.com/old-pier", shadowOf(page).getLastLoadedUrl());
    // Back hides the root view and detaches it from the content frame.
    activity.onBackPressed();
    assertFalse(rootView.isVisible());
    assertNull(rootView.getParent());
  }

  /** A second launch of the bound page adds no second browser, and back takes the one away. */
  @Test
  public void theWatchAndMorePageLaunchedAgainKeepsOneBrowserThatBackRemoves() {
    FullscreenVideoPlayerActivity activity = startForFetchedVideo();
    WatchAndMoreRootView rootView = (WatchAndMoreRootView) activity.getPlayerWithOptions(true, false);
    rootView.setPlayerConfig(FullscreenVideoPlayerActivity.buildPlayerConfig(activity));
    shadowOf(Looper.getMainLooper()).idle();

    // Calling startWatchAndBrowse again with the same params replays a second launch of the page.
    rootView.host.startWatchAndBrowse(rootView.contentParams, 0);
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(1, count(rootView.contentContainer, WebView.class));
    // No experiment session may be left open after the repeated launch.
    assertTrue(ExperimentRegistry.getInstance().sessions.isEmpty());
    activity.onBackPressed();
    // After back the container holds no browser at all.
    assertEquals(0, count(rootView.contentContainer, WebView.class));
  }

  /**
   * Launches by explicit extras, video id fs_video2 with the newsfeed origin, then idles so the
   * fetch completes before the caller reads the activity.
   */
  private static FullscreenVideoPlayerActivity startForFetchedVideo() {
    Intent launch = new Intent(RuntimeEnvironment.getApplication(), FullscreenVideoPlayerActivity.class)
        .putExtra("com.facebook.katana.EXTRA_VIDEO_ID", "fs_video2")
        .putExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN", PlayerOrigin.NEWSFEED.getValue());
    FullscreenVideoPlayerActivity activity =
        Robolectric.buildActivity(FullscreenVideoPlayerActivity.class, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  /**
   * Counts the view itself plus every descendant of the type; the loop checks for ViewGroup on
   * each pass, so a leaf adds only its own match. For a container holding one WebView the result
   * is 1.
   */
  private static int count(View view, Class<?> cls) {
    int found = cls.isInstance(view) ? 1 : 0;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      found += count(((ViewGroup) view).getChildAt(i), cls);
    }
    return found;
  }

  /**
   * Returns the first match in pre-order, the view before its children, or null when the subtree
   * holds none.
   */
  private static <T extends View> T find(View view, Class<T> cls) {
    if (cls.isInstance(view)) {
      return cls.cast(view);
    }
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(((ViewGroup) view).getChildAt(i), cls);
      if (found != null) {
        return found;
      }
    }
    return null;
  }
}

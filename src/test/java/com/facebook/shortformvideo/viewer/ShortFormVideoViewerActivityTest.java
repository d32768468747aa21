/*
 * Robolectric tests for the short-form video viewer activity, opened by an intent that names the
 * first video. The first test waits until the player registry holds players for both the first and
 * the second video and checks that only the first plays. It then drives a vertical swipe on the
 * pager with raw motion events, records play states at the moment the pager settles, and presses
 * back to check that the feed tab is launched and the viewer finishes. The second test builds a
 * root story from JSON and checks that the viewer's story model picks up the parent tracking
 * extra.
 */
package com.facebook.shortformvideo.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;

import app.feed.IntentExtras;
import app.feed.ScrollListenerBase;
import app.feed.ProcessStart;
import app.feed.ServiceLocator2;
import app.feed.ShortFormVideoViewerFragment;
import app.feed.VideoPlayerRegistry;

import com.facebook.graphql.model.GraphQLStory;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.lasso.main.KototoroMainAppActivity;
import com.google.gson.JsonParser;
import com.instagram.common.ui.widget.reboundviewpager.ReboundViewPager;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortFormVideoViewerActivityTest {

  /**
   * Runs after every test, so whatever ProcessStart remembers from this launch is cleared before
   * the next test builds an activity.
   */
  @After
  public void forgetTheProcessStart() {
    ProcessStart.forget();
  }

  @Test
  public void theShownVideoPlaysASwipeUpPlaysTheNextAndBackAsTheOnlyScreenOpensTheFeedTab() throws Exception {
    Intent intent = new Intent().putExtra("short_form_video_id", "sfv_video_1");
    ShortFormVideoViewerActivity activity = Robolectric.buildActivity(ShortFormVideoViewerActivity.class, intent).setup().get();
    // The registry is looked up from the activity's service locator, and players are then found by
    // video id.
    VideoPlayerRegistry players = ServiceLocator2.getService(16897, activity);
    // Polls up to 100 times, idling the main looper and sleeping 10 ms each pass, so work on other
    // threads has time to post back; the loop ends without failing on timeout.
    for (int i = 0; i < 100 && players.getPlayers("sfv_video_2").isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    // If a player never appeared, get(0) on an empty list throws here instead of a plain assertion
    // failing.
    assertTrue(players.getPlayers("sfv_video_1").get(0).getPlayerState().isPlayingState());
    assertTrue(!players.getPlayers("sfv_video_2").get(0).getPlayerState().isPlayingState());

    // Swipe up: once the pager rests on the next video, that one plays and the one left is paused.
    ReboundViewPager pager = ((ShortFormVideoViewerFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content)).pager;
    // Each settle appends two values: the second video's state first, then the first video's, so a
    // single settle yields exactly [next playing, previous playing].
    List<Boolean> playingAtSettle = new ArrayList<>();
    pager.A0D(new ScrollListenerBase() {
      @Override
      public void onPageSettled(int left) {
        playingAtSettle.add(players.getPlayers("sfv_video_2").get(0).getPlayerState().isPlayingState());
        playingAtSettle.add(players.getPlayers("sfv_video_1").get(0).getPlayerState().isPlayingState());
      }
    });
    // All three events share the down time t; the move and the up come 100 ms and 200 ms after it.
    long t = SystemClock.uptimeMillis();
    float h = pager.getHeight();
    // Dragging from 80% to 20% of the pager height moves the finger up by 60% of a page, for
    // example from y=800 to y=200 on a 1000-pixel pager.
    pager.onTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 10, h * 0.8F, 0));
    pager.onTouchEvent(MotionEvent.obtain(t, t + 100, MotionEvent.ACTION_MOVE, 10, h * 0.2F, 0));
    pager.onTouchEvent(MotionEvent.obtain(t, t + 200, MotionEvent.ACTION_UP, 10, h * 0.2F, 0));
    // Two seconds of looper time lets the settle run to its end before the index and the recorded
    // states are read.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
    assertEquals(1, pager.getCurrentDataIndex());
    // Exactly one settle is expected, with the new video playing and the one left paused.
    assertEquals(List.of(true, false), playingAtSettle);

    // With the viewer as the only screen, back starts the main app activity with the feed URI and
    // finishes the viewer.
    activity.onBackPressed();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(KototoroMainAppActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("fb://feed", next.getStringExtra("extra_launch_uri"));
    assertTrue(activity.isFinishing());
  }

  @Test
  public void aRootStoryWithoutTrackingOfItsOwnTakesTheParentTracking() {
    // The root story JSON carries only an id, so it has no tracking of its own.
    GraphQLStory root = TreeJNI.fromJson(JsonParser.parseString("{\"id\":\"sfv_story_1\"}").getAsJsonObject(), GraphQLStory.class);
    Intent intent = new Intent().putExtra("short_form_video_id", "sfv_video_1").putExtra("parent_tracking", "{\"a\":1}");
    // The root model is stored through IntentExtras, next to the plain parent tracking string.
    IntentExtras.putExtra(intent, "short_form_video_root_model", root);
    ShortFormVideoViewerActivity activity = Robolectric.buildActivity(ShortFormVideoViewerActivity.class, intent).setup().get();
    ShortFormVideoViewerFragment viewer = (ShortFormVideoViewerFragment) activity.getSupportFragmentManager().findFragmentById(android.R.id.content);
    // The story gets the parent tracking under its tracking field (1270488759).
    assertEquals("{\"a\":1}", viewer.storyModel.getStringValue(1270488759));
  }
}

/*
 * Holds two checks on the Watch entry point. The first launches WatchEntryPointLaunchActivity with
 * a story id and an origin. It expects the activity to finish after starting the Watch home with
 * the origin's name as an extra, leaving the story id in WatchEntryPointHelper's last params. An
 * empty intent is expected to finish without starting anything. The second check runs two
 * WarionPrefetchTasks that share one controller and confirms that the later task cannot change the
 * shared data controller's ids while the test holds that controller's monitor.
 */
package com.facebook.video.watch.entrypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.feed.OriginSource;
import app.feed.PlayerLaunchBuilder;
import app.feed.RelatedVideoRequest;
import app.feed.ServiceLocator2;
import app.feed.VideoHomeDataController;
import app.feed.VideoHomeDataHolder;
import app.feed.WarionPrefetchController;
import app.feed.WarionPrefetchTask;
import app.feed.WatchEntryPointHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class WatchEntryPointLaunchActivityTest {

  @Test
  public void aStoryIdOpensWatchForItAndNoExtrasOpenNothing() {
    Intent launch = new Intent().putExtra("story_id", "watch-side-story-1")
        .putExtra("player_origin_source", OriginSource.NOTIFICATIONS);
    // setup drives the activity through create, start and resume, so whatever it starts or
    // finishes on launch has happened by the time get returns.
    WatchEntryPointLaunchActivity activity =
        Robolectric.buildActivity(WatchEntryPointLaunchActivity.class, launch).setup().get();

    assertTrue(activity.isFinishing());
    // getNextStartedActivity takes the recorded start intent; the origin enum is expected on it as
    // its name string.
    Intent watch = shadowOf(activity).getNextStartedActivity();
    assertEquals("fb://video_home/", watch.getDataString());
    assertEquals("NOTIFICATIONS", watch.getStringExtra("vh_tab_entry_point_source"));
    // lastEntryPointParams is static, so it is read here, right after this launch and before the
    // second one.
    assertEquals("watch-side-story-1", WatchEntryPointHelper.lastEntryPointParams.params.getStoryId());

    WatchEntryPointLaunchActivity empty =
        Robolectric.buildActivity(WatchEntryPointLaunchActivity.class, new Intent()).setup().get();
    assertTrue(empty.isFinishing());
    // Null means this activity recorded no started activity at all.
    assertNull(shadowOf(empty).getNextStartedActivity());
  }

  /**
   * Builds a request carrying only the story and session ids that the test later checks on the
   * shared controller.
   */
  private static RelatedVideoRequest prefetch(String storyId, String sessionId) {
    PlayerLaunchBuilder builder = new PlayerLaunchBuilder();
    builder.storyId = storyId;
    builder.sessionId = sessionId;
    return new RelatedVideoRequest(null, builder.build());
  }

  @Test
  public void aPrefetchWaitingForTheControllerLeavesTheRunningLoadsIdsAlone() throws Exception {
    VideoHomeDataHolder holder = new VideoHomeDataHolder(ServiceLocator2.get(RuntimeEnvironment.getApplication()));
    WarionPrefetchController controller = new WarionPrefetchController(holder);
    // This runs on the test thread, so the first task has returned before the second exists,
    // leaving video-1 and session-1 in the shared controller.
    new WarionPrefetchTask(controller, null, prefetch("video-1", "session-1")).run();
    // The holder's data controller after the first run; holding its monitor below is expected to
    // stop the second task before it writes.
    VideoHomeDataController shared = holder.dataController;
    Thread second = new Thread(new WarionPrefetchTask(controller, null, prefetch("video-2", "session-2")));
    // The first load still holds the controller while the second task comes in.
    synchronized (shared) {
      second.start();
      // Spins until the second thread is blocked waiting for a monitor, meaning it has reached the
      // point where it needs the lock the test holds.
      while (second.getState() != Thread.State.BLOCKED) {
        Thread.sleep(1);
      }
      // While blocked, the second task has not yet written, so the first load's ids are still in
      // place.
      assertEquals("video-1", shared.videoId);
      assertEquals("session-1", shared.sessionId);
    }
    // The second task is let through when the synchronized block ends; join waits for it, after
    // which its session has replaced the first.
    second.join();
    assertEquals("session-2", shared.sessionId);
  }
}

/*
 * Checks that scheduled runnables added through a player's PlaybackStateSource side run when
 * playback reaches their point. A 10-second video is loaded, two Recorder runnables share one list
 * that they append their names to, and the main looper is idled for half a second before the list
 * and the player's remaining time are checked.
 */
package com.facebook.video.player;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import app.feed.PlaybackStateSource;
import app.feed.PlayerParamsBuilder;
import app.feed.RichVideoPlayerScheduledRunnable;
import app.feed.VideoPlayerParamsBuilder;

import com.facebook.video.engine.api.VideoDataSource;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ScheduledControlListenerTest {

  /**
   * Runnable that only records its name in the list it shares with the test, so the list's
   * contents and order show which runnables ran; count and fromStart go unchanged to the
   * superclass.
   */
  static final class Recorder extends RichVideoPlayerScheduledRunnable {
    final String name;
    final List<String> ran;

    Recorder(String name, List<String> ran, int count, boolean fromStart) {
      super(count, fromStart);
      this.name = name;
      this.ran = ran;
    }

    @Override
    public void run() {
      // Appending rather than setting a flag means a second run of the same runnable would show up
      // as a repeated name and fail the list comparison.
      ran.add(name);
    }
  }

  @Test
  public void runnablesRunOnceWhenThePlaybackReachesTheirPoint() {
    Context context = RuntimeEnvironment.getApplication();
    RichVideoPlayer player = new RichVideoPlayer(context);
    VideoPlayerParamsBuilder video = new VideoPlayerParamsBuilder();
    video.videoId = "v1";
    // The remaining-time check below rests on this length: 10000 ms long with no time played
    // leaves 10000 ms.
    video.videoDurationMs = 10000;
    video.videoDataSource = new VideoDataSource(Uri.parse("file:///nonexistent/v1.mp4"), null, null);
    PlayerParamsBuilder params = new PlayerParamsBuilder();
    params.videoPlayerParams = video.build();
    player.load(params.build());
    List<String> ran = new ArrayList<>();
    // The same player object, used only through the PlaybackStateSource type so the test goes
    // through that interface's methods.
    PlaybackStateSource source = player;

    // At 0 ms of 10 s: 12 s or less left is reached, 5 s from the start is not.
    source.addControlListener(new Recorder("last 12s", ran, 12000, false));
    source.addControlListener(new Recorder("after 5s", ran, 5000, true));
    // Moves the main looper's clock 500 ms and runs every task due within that time.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500));

    assertEquals(List.of("last 12s"), ran);
    // The full length is still left, so playback did not advance while the looper ran.
    assertEquals(10000, source.getRemainingTimeMs());
    // getPlaybackController is expected to hand back the player itself.
    assertEquals(player, source.getPlaybackController());
  }
}

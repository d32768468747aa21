/*
 * Follows the spinner plugin through one play attempt. The spinner is hidden after load, shown
 * once play is asked for, and still shown after the plugin's CHECK_DELAY_MS has passed on the main
 * looper. It is hidden when a HideLoadingSpinnerEvent is posted on the player's bus.
 */
package com.facebook.video.plugins;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.net.Uri;
import android.os.Looper;

import app.feed.HideLoadingSpinnerEvent;
import app.feed.PlaybackReason;
import app.feed.PlayerParamsBuilder;
import app.feed.VideoPlayerParamsBuilder;

import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.player.RichVideoPlayer;

import java.time.Duration;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LoadingSpinnerPluginTest {

  @Test
  public void tryingToPlayShowsTheSpinnerUntilAskedToHide() {
    Context context = RuntimeEnvironment.getApplication();
    RichVideoPlayer player = new RichVideoPlayer(context);
    LoadingSpinnerPlugin spinner = new LoadingSpinnerPlugin(context);
    player.addPlugin(spinner);
    VideoPlayerParamsBuilder video = new VideoPlayerParamsBuilder();
    video.videoId = "v1";
    video.videoDataSource = new VideoDataSource(Uri.parse("file:///nonexistent/v1.mp4"), null, null);
    PlayerParamsBuilder params = new PlayerParamsBuilder();
    params.videoPlayerParams = video.build();
    player.load(params.build());

    // Loading alone leaves the spinner hidden; only the play request below is expected to show it.
    assertFalse(spinner.isSpinnerShown());
    // The spinner is expected right after play returns, without idling the looper first.
    player.play(PlaybackReason.BY_USER);
    assertTrue(spinner.isSpinnerShown());
    // Checked again later: the engine still waits for the video, so it stays.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(LoadingSpinnerPlugin.CHECK_DELAY_MS));
    assertTrue(spinner.isSpinnerShown());

    // The hide event carries no video id, and the spinner is expected gone as soon as post
    // returns.
    player.getEventBus().post(new HideLoadingSpinnerEvent());
    assertFalse(spinner.isSpinnerShown());
  }
}

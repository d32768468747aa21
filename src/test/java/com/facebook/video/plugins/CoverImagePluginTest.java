/*
 * Checks that a CoverImagePlugin added to a player follows playback state posted on the player's
 * event bus. The cover is visible after load, hidden once a PLAYING event for the loaded video is
 * posted, and visible again on PLAYBACK_COMPLETE.
 */
package com.facebook.video.plugins;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import app.feed.ImageRequest;
import app.feed.PlaybackState2;
import app.feed.PlayerEvent;
import app.feed.PlayerParamsBuilder;
import app.feed.VideoPlayerParamsBuilder;

import com.facebook.common.callercontext.CallerContext;
import com.facebook.video.engine.api.VideoDataSource;
import com.facebook.video.player.RichVideoPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CoverImagePluginTest {

  @Test
  public void theCoverShowsUntilTheVideoPlaysAndAgainAtItsEnd() {
    Context context = RuntimeEnvironment.getApplication();
    RichVideoPlayer player = new RichVideoPlayer(context);
    CoverImagePlugin cover = new CoverImagePlugin(context, CallerContext.fromClass(CoverImagePluginTest.class));
    // Added before load, so the plugin is in place when the params carrying the cover request are
    // loaded.
    player.addPlugin(cover);
    VideoPlayerParamsBuilder video = new VideoPlayerParamsBuilder();
    video.videoId = "v1";
    video.videoDataSource = new VideoDataSource(Uri.parse("file:///nonexistent/v1.mp4"), null, null);
    PlayerParamsBuilder params = new PlayerParamsBuilder();
    params.videoPlayerParams = video.build();
    // The cover image request travels as a params extra under the key CoverImageParamsKey, apart
    // from the video params.
    params.putExtra("CoverImageParamsKey", ImageRequest.fromUri("file:///nonexistent/v1.jpg"));
    player.load(params.build());

    assertTrue(cover.isCoverImageVisible());
    // Events carry the same video id that was loaded, and each assert follows its post with no
    // looper idling, so the test expects the change to show as soon as post returns.
    player.getEventBus().post(new PlayerEvent("v1", PlaybackState2.PLAYING));
    assertFalse(cover.isCoverImageVisible());
    player.getEventBus().post(new PlayerEvent("v1", PlaybackState2.PLAYBACK_COMPLETE));
    assertTrue(cover.isCoverImageVisible());
  }
}

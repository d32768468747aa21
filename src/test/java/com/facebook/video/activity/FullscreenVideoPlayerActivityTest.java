package com.facebook.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import app.feed.PlayerOrigin;
import app.feed.RichVideoFullscreenPlayer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FullscreenVideoPlayerActivityTest {

  /** A launch by video id fetches the video from the back end and plays it; back leaves. */
  @Test
  public void aVideoLaunchedByIdPlaysFromItsOriginAndBackLeaves() {
    Intent launch = new Intent(RuntimeEnvironment.getApplication(), FullscreenVideoPlayerActivity.class)
        .putExtra("com.facebook.katana.EXTRA_VIDEO_ID", "p01fs_video1")
        .putExtra("com.facebook.katana.EXTRA_PLAYER_ORIGIN", PlayerOrigin.NEWSFEED.getValue());
    FullscreenVideoPlayerActivity activity =
        Robolectric.buildActivity(FullscreenVideoPlayerActivity.class, launch).setup().get();
    shadowOf(Looper.getMainLooper()).idle();

    RichVideoFullscreenPlayer player = (RichVideoFullscreenPlayer) activity.mCurrentPlayer;
    assertEquals("p01fs_video1", player.config.getVideoId());
    assertEquals(PlayerOrigin.NEWSFEED, player.config.getPlayerOrigin());
    assertTrue(player.config.autoPlay);
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
  }
}

package com.facebook.shortformvideo.viewer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import app.feed.ServiceLocator2;
import app.feed.VideoPlayerRegistry;

import com.facebook.lasso.main.KototoroMainAppActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class ShortFormVideoViewerActivityTest {

  @Test
  public void theShownVideoPlaysAndBackAsTheOnlyScreenOpensTheFeedTab() throws Exception {
    Intent intent = new Intent().putExtra("short_form_video_id", "sfv_video_1");
    ShortFormVideoViewerActivity activity = Robolectric.buildActivity(ShortFormVideoViewerActivity.class, intent).setup().get();
    VideoPlayerRegistry players = ServiceLocator2.getService(16897, activity);
    for (int i = 0; i < 100 && players.getPlayers("sfv_video_2").isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(10);
    }

    assertTrue(players.getPlayers("sfv_video_1").get(0).getPlayerState().isPlayingState());
    assertTrue(!players.getPlayers("sfv_video_2").get(0).getPlayerState().isPlayingState());

    activity.onBackPressed();
    Intent next = shadowOf(activity).getNextStartedActivity();
    assertEquals(KototoroMainAppActivity.class.getName(), next.getComponent().getClassName());
    assertEquals("fb://feed", next.getStringExtra("extra_launch_uri"));
    assertTrue(activity.isFinishing());
  }
}

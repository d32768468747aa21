/*
 * Robolectric tests for launching the older full-screen player from a feed. launchThroughTheDialog
 * builds a video model from JSON, calls the launcher, confirms the dialog it shows and returns the
 * intent that the feed activity started. One test checks that intent's target, origin and looping
 * extras; the other starts the player activity with the same intent and checks the player it
 * attaches.
 */
package com.facebook.video.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Application;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import app.feed.PlayerOrigin;
import app.feed.RichVideoFullscreenPlayer;
import app.feed.ServiceLocator2;
import app.feed.VideoPlayerLauncher;

import com.facebook.graphservice.modelutil.GSTModelShape;
import com.facebook.graphservice.tree.TreeJNI;
import com.facebook.video.player.RichVideoPlayer;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class DeprecatedFullscreenVideoPlayerActivityTest {

  /** The launcher asks first, and its confirm opens the player for the video. */
  private static Intent launchThroughTheDialog() {
    // A bare FragmentActivity hosts the launch, so its shadow captures the activity that gets
    // started.
    FragmentActivity feed = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    JsonObject video = new JsonObject();
    video.addProperty("id", "fullscreen-video-1");
    video.addProperty("playable_url", "https://video.example/fullscreen-video-1.mp4");
    // The model has only an id and a playable url, and the origin is fixed to NEWSFEED.
    VideoPlayerLauncher.launchVideo(new VideoPlayerLauncher(ServiceLocator2.get(feed)), feed,
        TreeJNI.fromJson(video, GSTModelShape.class), PlayerOrigin.NEWSFEED);
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    // Until the positive button is clicked, no activity is started.
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling lets the work posted by the click run before the started intent is read.
    shadowOf(Looper.getMainLooper()).idle();
    return shadowOf(feed).getNextStartedActivity();
  }

  @Test
  public void theLauncherOpensThePlayerForTheVideoAfterTheDialog() {
    Intent player = launchThroughTheDialog();
    assertEquals(DeprecatedFullscreenVideoPlayerActivity.class.getName(), player.getComponent().getClassName());
    // The origin travels as its string value, not as the enum.
    assertEquals(PlayerOrigin.NEWSFEED.getValue(), player.getStringExtra("video_player_origin"));
    assertTrue(player.getBooleanExtra("video_player_allow_looping", false));
  }

  @Test
  public void thePlayerPlaysTheLaunchedVideoFromItsOrigin() {
    // Reusing the helper means the player gets exactly the intent the launcher built.
    DeprecatedFullscreenVideoPlayerActivity activity = Robolectric
        .buildActivity(DeprecatedFullscreenVideoPlayerActivity.class, launchThroughTheDialog()).setup().get();

    assertEquals(PlayerOrigin.NEWSFEED, activity.playerOrigin);
    assertTrue(activity.isPlayerAttached);
    // The cast requires the attached player to be the rich full-screen kind; the config's video id
    // must match the JSON model.
    RichVideoFullscreenPlayer player = (RichVideoFullscreenPlayer) activity.player;
    assertEquals("fullscreen-video-1", player.config.getVideoId());
    assertTrue(player.allowLooping);
    // The player view must be the first child of the content frame.
    assertTrue(activity.findViewById(android.R.id.content) != null
        && ((android.view.ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0) instanceof RichVideoPlayer);
  }
}

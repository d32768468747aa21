package com.facebook.video.watch.entrypoint;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import app.feed.OriginSource;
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
    WatchEntryPointLaunchActivity activity =
        Robolectric.buildActivity(WatchEntryPointLaunchActivity.class, launch).setup().get();

    assertTrue(activity.isFinishing());
    Intent watch = shadowOf(activity).getNextStartedActivity();
    assertEquals("fb://video_home/", watch.getDataString());
    assertEquals("NOTIFICATIONS", watch.getStringExtra("vh_tab_entry_point_source"));
    assertEquals("watch-side-story-1", WatchEntryPointHelper.lastEntryPointParams.params.getStoryId());

    WatchEntryPointLaunchActivity empty =
        Robolectric.buildActivity(WatchEntryPointLaunchActivity.class, new Intent()).setup().get();
    assertTrue(empty.isFinishing());
    assertNull(shadowOf(empty).getNextStartedActivity());
  }
}

/*
 * Checks how the private-scheme link handler treats a comment link that has a host and one that
 * has none, after a signed-in session is stored. When the link has a host and the handler is not
 * at the task root, the handler starts the video feed and finishes. Building the feed from that
 * intent then attaches its feed fragment. Without a host, the handler finishes without starting
 * anything.
 */
package com.facebook.lasso.uri;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import app.feed.ProfileStore;
import com.facebook.lasso.feed.VideoFeedActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KototoroPrivateIntentUriHandlerTest {

  @Test
  public void notificationCommentLinkOpensTheVideoFeed() {
    // Stores a session before launch, so the handler sees a signed-in user.
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("100", "token", "Ana");
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kototoro://feed_comment?source_type=notif"));
    ActivityController<KototoroPrivateIntentUriHandler> controller =
        Robolectric.buildActivity(KototoroPrivateIntentUriHandler.class, link);
    // Opened over another screen of the app: the video feed opens on top.
    shadowOf(controller.get()).setIsTaskRoot(false);
    KototoroPrivateIntentUriHandler handler = controller.setup().get();
    Intent next = shadowOf(handler).getNextStartedActivity();
    assertEquals(VideoFeedActivity.class.getName(), next.getComponent().getClassName());
    assertTrue(handler.isFinishing());
    // Building the feed from the handler's own intent checks that the extras it passes are enough
    // for the feed to attach its fragment.
    VideoFeedActivity feed = Robolectric.buildActivity(VideoFeedActivity.class, next).setup().get();
    assertTrue(feed.feedFragment.isAdded());
  }

  @Test
  public void aLinkWithoutAHostOnlyFinishes() {
    new ProfileStore(ApplicationProvider.getApplicationContext()).setSession("100", "token", "Ana");
    // After the colon this URI is opaque, with no "//", so Uri.getHost() returns null.
    Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("kototoro:feed_comment"));
    KototoroPrivateIntentUriHandler handler =
        Robolectric.buildActivity(KototoroPrivateIntentUriHandler.class, link).setup().get();
    assertNull(shadowOf(handler).getNextStartedActivity());
    assertTrue(handler.isFinishing());
  }
}

/*
 * Checks that tapping the first feed video's like count opens a popover listing that video's
 * likers. The test loads the local back end's default data, stores a signed-in session, starts the
 * feed activity and runs the main looper by hand. It polls until the likers' fragment exists and
 * holds two items, then checks that the popover is three quarters of the screen tall and reads the
 * names shown by walking the list's view tree.
 */
package com.facebook.lasso.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import android.content.Intent;

import androidx.test.core.app.ApplicationProvider;

import app.feed.FeedState;
import app.feed.LikesFragment;
import app.feed.ProfileStore;

import backend.LocalGraphServer;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LikesPopoverFragmentTest {

  /**
   * Depth-first walk in child order that collects the text of every TextView; views that are
   * neither TextViews nor ViewGroups add nothing.
   */
  private static void texts(View view, List<String> out) {
    if (view instanceof TextView) {
      out.add(((TextView) view).getText().toString());
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        texts(((ViewGroup) view).getChildAt(i), out);
      }
    }
  }

  @Test
  public void likeCountOpensTheVideosLikers() throws Exception {
    LocalGraphServer.load(LocalGraphServer.DEFAULT_DATA);
    Application app = ApplicationProvider.getApplicationContext();
    // The session is stored before the activity starts, so the feed opens signed in.
    new ProfileStore(app).setSession("100", "token", "Ana");
    Intent intent = new Intent(app, VideoFeedActivity.class).putExtra("source_type", "notif");
    // setup() takes the activity through create, start and resume.
    VideoFeedActivity activity = Robolectric.buildActivity(VideoFeedActivity.class, intent).setup().get();
    // Runs the main-thread work that is already queued, such as layout and posted callbacks.
    shadowOf(Looper.getMainLooper()).idle();
    // The first video's like count is tapped.
    FeedState row = (FeedState) activity.feedFragment.feedRecyclerView.findViewHolderForAdapterPosition(0);
    row.likesLabel.performClick();
    shadowOf(Looper.getMainLooper()).idle();
    LikesPopoverFragment popover = (LikesPopoverFragment) activity.feedFragment.getChildFragmentManager()
        .findFragmentByTag("LikesPopoverFragment");

    LikesFragment likes = null;
    // The likers come from the back end's thread; their page lands on the main thread.
    for (int i = 0; i < 250 && (likes == null || likes.feedController.getItemCount() < 2); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      likes = (LikesFragment) popover.getChildFragmentManager().findFragmentByTag("LikesFragment");
      Thread.sleep(20);
    }
    // One more drain runs any work posted during the last sleep.
    shadowOf(Looper.getMainLooper()).idle();

    // The likes fragment must hold a reference to the popover that contains it.
    assertSame(popover, likes.popoverHolder.fragment);
    // Three quarters of the screen's height, along the bottom.
    assertEquals((int) (0.75d * app.getResources().getDisplayMetrics().heightPixels), popover.dialogWindow.getAttributes().height);
    assertEquals(2, likes.feedController.getItemCount());
    List<String> shown = new ArrayList<>();
    texts(likes.listView, shown);
    // The names sit at indexes 0 and 2 of the walk, with another text between them.
    assertEquals("Ana Lima", shown.get(0));
    assertEquals("Chen Wei", shown.get(2));
  }
}

/*
 * Drives PhotoAnimationDialogFragment.launch through a full open-and-close cycle, and then through
 * an activity recreation. The first test launches from a thumbnail rectangle, checks that an
 * immediate second launch is refused, and waits for the state to go from INIT to NORMAL. It then
 * presses back and waits for the dismiss callback. The second test clears the static
 * lastLaunchTimeMs around its launch so timing left by another test cannot refuse it, then checks
 * that swipe-to-dismiss is still on after recreate. waitFor polls a condition while advancing both
 * the real clock and the emulated clock.
 */
package com.facebook.photos.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Looper;
import android.os.SystemClock;

import app.feed.FlingEvent;
import app.feed.GallerySource;
import app.feed.ImageRequest;
import app.feed.PhotoAnimationState;
import app.feed.PhotoContentFragment;
import app.feed.ThumbnailInfo;
import app.feed.ThumbnailRect;

import com.facebook.base.activity.FbFragmentActivity;

import java.io.File;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PhotoAnimationDialogFragmentTest {
  /**
   * The relative path is resolved against the working directory, so the tests must run from the
   * module directory for the image file to be found.
   */
  private static final Uri PHOTO = Uri.fromFile(new File("src/main/res/drawable/gfycat_logo.png").getAbsoluteFile());

  @Test
  public void opensFromTheThumbnailWaitsForThePhotoAndLeavesOnBack() throws Exception {
    FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    PhotoContentFragment content = PhotoContentFragment.newInstance("photo_1", PHOTO);
    PhotoAnimationDialogLaunchParams params = new PhotoAnimationDialogLaunchParams("photo_1", 0,
        FlingEvent.DOWN.flag(), Color.BLACK, true, "photos_feed", GallerySource.PRIVATE_GALLERY_TAB, FlingEvent.DOWN);
    // Both rectangles cover the same 100 by 100 pixel area, from (10, 200) to (110, 300).
    ThumbnailRect thumbnail = new ThumbnailRect(new Rect(10, 200, 110, 300), new Rect(10, 200, 110, 300), null);
    AtomicInteger dismissed = new AtomicInteger();
    // Moves the clock 300 ms forward, past the 250 ms window named below, so a launch time left by
    // an earlier test cannot block this first launch.
    SystemClock.sleep(300);

    // The supplier hands over the photo request and the thumbnail bounds the clip starts from; the
    // listener counts dismissals so the end of the exit can be awaited.
    assertTrue(PhotoAnimationDialogFragment.launch(activity, content, params,
        () -> new ThumbnailInfo(ImageRequest.fromUri(PHOTO), thumbnail), dialog -> dismissed.incrementAndGet()));
    // A second tap within 250 ms opens nothing.
    assertFalse(PhotoAnimationDialogFragment.launch(activity, content, params, null, null));
    // The dialog is found by the content id used as its fragment tag, the same id that appears in
    // the logging extras.
    PhotoAnimationDialogFragment dialog = (PhotoAnimationDialogFragment) activity.getSupportFragmentManager().findFragmentByTag("photo_1");
    assertSame(content, dialog.contentFragment);
    assertEquals(PhotoAnimationState.INIT, dialog.state);
    assertEquals("photo_1", dialog.getLoggingExtras().get("content_id"));

    // The photo loads, the clip from the thumbnail runs, then the photo shows and may be dragged away.
    waitFor(() -> dialog.state == PhotoAnimationState.NORMAL);
    assertTrue(content.isAdded());
    // 8 is View.GONE and 0 is View.VISIBLE: once the state is NORMAL, the clipping image that ran
    // the clip is hidden and the content layout is shown.
    assertEquals(8, dialog.clippingImageView.getVisibility());
    assertEquals(0, dialog.contentLayout.getVisibility());

    ((androidx.activity.ComponentDialog) dialog.getDialog()).getOnBackPressedDispatcher().onBackPressed();
    // Back switches to ANIMATE_OUT at once, but the fragment is removed only later, after the
    // dismiss listener has fired.
    assertEquals(PhotoAnimationState.ANIMATE_OUT, dialog.state);
    waitFor(() -> dismissed.get() == 1);
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo_1"));
  }

  @Test
  public void swipeToDismissStaysOnWhenTheScreenIsRecreated() throws Exception {
    org.robolectric.android.controller.ActivityController<FbFragmentActivity> controller =
        Robolectric.buildActivity(FbFragmentActivity.class).setup();
    FbFragmentActivity activity = controller.get();
    PhotoContentFragment content = PhotoContentFragment.newInstance("photo_1", PHOTO);
    PhotoAnimationDialogLaunchParams params = new PhotoAnimationDialogLaunchParams("photo_1", 0,
        FlingEvent.DOWN.flag(), Color.BLACK, true, "photos_feed", GallerySource.PRIVATE_GALLERY_TAB, FlingEvent.DOWN);
    // The last launch time is static and shared by every test in the process, so it is cleared to
    // keep a launch from another test from falling inside the refusal window.
    PhotoAnimationDialogFragment.lastLaunchTimeMs = 0;
    SystemClock.sleep(300);
    assertTrue(PhotoAnimationDialogFragment.launch(activity, content, params, null, null));
    // Cleared again after launching, so this launch cannot make a later test's first launch look
    // like a repeated tap.
    PhotoAnimationDialogFragment.lastLaunchTimeMs = 0;
    // Runs the pending show transaction so the dialog is really in the fragment manager when the
    // activity is recreated.
    activity.getSupportFragmentManager().executePendingTransactions();

    controller.recreate();
    // The dialog is looked up in the new activity's manager, so the flag is checked on the
    // fragment as it stands after recreation.
    PhotoAnimationDialogFragment dialog = (PhotoAnimationDialogFragment) controller.get().getSupportFragmentManager().findFragmentByTag("photo_1");
    assertTrue(dialog.swipeToDismissEnabled);
  }

  private interface Condition {
    boolean holds();
  }

  /**
   * Runs up to 100 rounds. Each round sleeps 20 ms of real time for background work, advances the
   * emulated clock 50 ms for animations, and runs the main looper tasks that are due. That allows
   * about 2 s real and 5 s emulated time; the final assert fails if the condition never held.
   */
  private static void waitFor(Condition condition) throws InterruptedException {
    for (int i = 0; i < 100 && !condition.holds(); i++) {
      Thread.sleep(20);
      SystemClock.sleep(50);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertTrue(condition.holds());
  }
}

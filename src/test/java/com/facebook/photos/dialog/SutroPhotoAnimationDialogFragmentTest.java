/*
 * Exercises SutroPhotoAnimationDialogFragment by setting its fields and arguments directly, the
 * way a launch site would, and then showing it through the fragment manager. The first test
 * supplies thumbnail bounds and follows the state from INIT to NORMAL. It waits separately for the
 * clipping image to hide, because the content fades in over it, then presses back and waits for
 * the dismiss listener. The second test supplies a photo source with no bounds and checks that the
 * dialog still reaches NORMAL with its content shown. waitFor advances real and emulated time
 * together.
 */
package com.facebook.photos.dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Color;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Bundle;
import android.os.Looper;
import android.os.SystemClock;

import app.feed.FlingEvent;
import app.feed.GallerySource;
import app.feed.ImageBounds;
import app.feed.ImageRequest;
import app.feed.PhotoAnimationState;
import app.feed.PhotoContentFragment;
import app.feed.PhotoSource;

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
public class SutroPhotoAnimationDialogFragmentTest {
  /**
   * Resolved against the working directory, so the tests must run from the module directory for
   * the image to load.
   */
  private static final Uri PHOTO = Uri.fromFile(new File("src/main/res/drawable/gfycat_logo.png").getAbsoluteFile());

  @Test
  public void opensFromTheThumbnailShowsThePhotoAndLeavesOnBack() throws Exception {
    FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    // What the gallery's launch site hands the viewer: its content page, thumbnail and launch values.
    SutroPhotoAnimationDialogFragment dialog = new SutroPhotoAnimationDialogFragment();
    PhotoContentFragment content = PhotoContentFragment.newInstance("photo_2", PHOTO);
    // The content page, launch params, photo source and dismiss listener are all placed on the
    // fields before show is called.
    dialog.mContentFragment = content;
    dialog.mLaunchParams = new PhotoAnimationDialogLaunchParams("photo_2", 0, FlingEvent.DOWN.flag(), Color.BLACK, true,
        "photos_feed", GallerySource.PRIVATE_GALLERY_TAB, FlingEvent.DOWN);
    // The first rectangle, (0, 180) to (120, 320), is 120 by 140 pixels and encloses the second,
    // which is 100 by 100 at (10, 200) to (110, 300).
    ImageBounds thumbnail = new ImageBounds(new Rect(0, 180, 120, 320), new Rect(10, 200, 110, 300));
    dialog.mPhotoSourceProvider = () -> new PhotoSource(ImageRequest.fromUri(PHOTO), thumbnail);
    AtomicInteger dismissed = new AtomicInteger();
    dialog.mOnDismissListener = d -> dismissed.incrementAndGet();
    Bundle arguments = new Bundle();
    arguments.putString("content_id", "photo_2");
    // The arguments repeat values already held by the launch params: DOWN as the dismiss direction
    // and its flag, swipe-to-dismiss on, a black background and the analytics tag.
    arguments.putString("EXTRA_DEFAULT_DISMISS_DIRECTION", "DOWN");
    arguments.putInt("EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS", FlingEvent.DOWN.flag());
    arguments.putBoolean("EXTRA_ENABLE_SWIPE_TO_DISMISS", true);
    arguments.putInt("EXTRA_BACKGROUND_COLOR", Color.BLACK);
    arguments.putString("EXTRA_ANALYTICS_TAG", "photos_feed");
    dialog.setArguments(arguments);
    dialog.show(activity.getSupportFragmentManager(), "photo_2");
    // Runs the show transaction now so the state and analytics checks below see an attached
    // fragment.
    activity.getSupportFragmentManager().executePendingTransactions();
    // Right after show the state is still INIT.
    assertEquals(PhotoAnimationState.INIT, dialog.mTransitionState);
    assertEquals("photo_2", dialog.getAnalyticsParams().get("content_id"));

    // The photo loads, moves in from the thumbnail, the content fades in over it and may be dragged away.
    waitFor(() -> dialog.mTransitionState == PhotoAnimationState.NORMAL);
    assertTrue(content.isAdded());
    // The content layout is visible (0) as soon as NORMAL is reached, while the clipping image may
    // still be on screen, so its change to GONE (8) is awaited on its own.
    assertEquals(0, dialog.mContentLayout.getVisibility());
    waitFor(() -> dialog.mClippingImageView.getVisibility() == 8);

    ((androidx.activity.ComponentDialog) dialog.getDialog()).getOnBackPressedDispatcher().onBackPressed();
    // Back switches to ANIMATE_OUT at once; the fragment leaves the manager only after the dismiss
    // listener has run.
    assertEquals(PhotoAnimationState.ANIMATE_OUT, dialog.mTransitionState);
    waitFor(() -> dismissed.get() == 1);
    assertNull(activity.getSupportFragmentManager().findFragmentByTag("photo_2"));
  }

  @Test
  public void aPhotoWithoutThumbnailBoundsSlidesIn() throws Exception {
    FbFragmentActivity activity = Robolectric.buildActivity(FbFragmentActivity.class).setup().get();
    SutroPhotoAnimationDialogFragment dialog = new SutroPhotoAnimationDialogFragment();
    PhotoContentFragment content = PhotoContentFragment.newInstance("photo_3", PHOTO);
    dialog.mContentFragment = content;
    dialog.mLaunchParams = new PhotoAnimationDialogLaunchParams("photo_3", 0, FlingEvent.DOWN.flag(), Color.BLACK, true,
        "photos_feed", GallerySource.PRIVATE_GALLERY_TAB, FlingEvent.DOWN);
    // The photo is at hand, but the launch site knows no thumbnail on screen.
    dialog.mPhotoSourceProvider = () -> new PhotoSource(ImageRequest.fromUri(PHOTO), null);
    Bundle arguments = new Bundle();
    arguments.putString("content_id", "photo_3");
    arguments.putString("EXTRA_DEFAULT_DISMISS_DIRECTION", "DOWN");
    arguments.putInt("EXTRA_SWIPE_DISMISS_DIRECTION_FLAGS", FlingEvent.DOWN.flag());
    arguments.putBoolean("EXTRA_ENABLE_SWIPE_TO_DISMISS", true);
    arguments.putInt("EXTRA_BACKGROUND_COLOR", Color.BLACK);
    arguments.putString("EXTRA_ANALYTICS_TAG", "photos_feed");
    dialog.setArguments(arguments);
    dialog.show(activity.getSupportFragmentManager(), "photo_3");
    // Runs the show transaction at once so the polling below starts with the dialog attached.
    activity.getSupportFragmentManager().executePendingTransactions();

    // Even with null bounds, the dialog must still end in NORMAL with its content page added and
    // the content layout visible.
    waitFor(() -> dialog.mTransitionState == PhotoAnimationState.NORMAL);
    assertTrue(content.isAdded());
    assertEquals(0, dialog.mContentLayout.getVisibility());
  }

  private interface Condition {
    boolean holds();
  }

  /**
   * Up to 100 rounds of 20 ms real sleep, 50 ms emulated clock advance and a main looper idle,
   * about 2 s real and 5 s emulated in all; the final assert fails if the condition never held.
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

/*
 * Adds FbShortsProfileVideoChainingFragment to a plain activity, passing a profile id, profile
 * type and surrounding cursor in its arguments. The first test polls until preview images appear,
 * expects two of them, and expects the requested orientation to be portrait. It then checks that
 * the create button starts CameraActivity for a result with a composer configuration extra. The
 * second test pauses, stops and restarts the host before pressing create, to check that the button
 * still opens the camera. collect walks the view tree to gather the FbDraweeView previews.
 */
package com.facebook.shortformvideo.profile.videochaining;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;

import com.facebook.drawee.fbpipeline.FbDraweeView;
import com.facebook.lasso.R;
import com.facebook.lasso.camera.CameraActivity;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FbShortsProfileVideoChainingFragmentTest {

  @Test
  public void aUserProfileChainsItsVideosFromTheBackEndLeavingOutFlaggedOnes() throws InterruptedException {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    FbShortsProfileVideoChainingFragment fragment = new FbShortsProfileVideoChainingFragment();
    Bundle args = new Bundle();
    args.putString("com.facebook.katana.profile.id", "shorts_user1");
    args.putString("com.facebook.katana.profile.type", "FACEBOOK_PROFILE");
    args.putString("surrounding_cursor", "shorts_clip1");
    fragment.setArguments(args);
    // commitNow into android.R.id.content attaches the fragment synchronously, so getView is
    // usable right away.
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    List<View> previews = new ArrayList<>();
    // Up to 250 rounds of a main looper idle and a 20 ms sleep, about 5 s at most; the loop ends
    // on the first pass that finds any preview, so the count asserted below is whatever that pass
    // collected.
    for (int i = 0; i < 250 && previews.isEmpty(); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
      // The list can only be non-empty after a pass that found previews, which also ends the loop,
      // so no pass adds to an earlier pass's results.
      collect(fragment.getView(), previews);
    }
    // The profile's three videos, less the one its node flags (161).
    assertEquals(2, previews.size());
    // 1 is ActivityInfo.SCREEN_ORIENTATION_PORTRAIT, which the fragment requests from its host
    // activity.
    assertEquals(1, activity.getRequestedOrientation());

    // "Create" opens the camera composer, whose result comes back to the screen.
    fragment.getView().findViewById(R.id.sfv_creation_button).performClick();
    // Takes the next activity started for a result from the shadow, or null if none was started.
    ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
    assertNotNull(camera);
    assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
    assertNotNull(camera.intent.getSerializableExtra("extra_composer_configuration"));
  }

  @Test
  public void createStillOpensTheCameraAfterTheScreenIsStoppedAndStartedAgain() {
    ActivityController<FragmentActivity> host = Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity activity = host.get();
    FbShortsProfileVideoChainingFragment fragment = new FbShortsProfileVideoChainingFragment();
    Bundle args = new Bundle();
    args.putString("com.facebook.katana.profile.id", "shorts_user1");
    args.putString("com.facebook.katana.profile.type", "FACEBOOK_PROFILE");
    args.putString("surrounding_cursor", "shorts_clip1");
    fragment.setArguments(args);
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Idling lets the fragment finish the work it posted before the lifecycle round trip.
    shadowOf(Looper.getMainLooper()).idle();

    // The user leaves the app and comes back.
    host.pause().stop().restart().start().resume();
    shadowOf(Looper.getMainLooper()).idle();

    fragment.getView().findViewById(R.id.sfv_creation_button).performClick();
    ShadowActivity.IntentForResult camera = shadowOf(activity).getNextStartedActivityForResult();
    assertNotNull(camera);
    assertEquals(CameraActivity.class.getName(), camera.intent.getComponent().getClassName());
  }

  /**
   * Searches depth first; a drawee view is added without searching its children, and a null view
   * matches neither branch and adds nothing.
   */
  private static void collect(View view, List<View> previews) {
    if (view instanceof FbDraweeView) {
      previews.add(view);
    } else if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), previews);
      }
    }
  }
}

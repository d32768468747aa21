/*
 * Checks the profile-photo onboarding step in three ways: a photo chosen through the picker and
 * cropper, a photo taken with the camera, and the choose button after the fragment's view is
 * rebuilt. The two upload tests write a small PNG into the cache and hand it to the fragment's
 * onActivityResult as the returned intent. They then poll the main looper until the host records
 * the done step, and query the local back end's viewer to see that the file's URI became the
 * profile picture. The third test only checks that the picker intent is still started.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Looper;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;
import com.facebook.ipc.editgallery.EditGalleryIpcBundle;
import com.facebook.lasso.R;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NUXProfilePhotoFragmentTest {

  /** The onboarding host, as UserAccountNUXActivity hears from its steps. */
  public static class NuxHost extends FragmentActivity implements NuxStepListener {
    String doneStep;

    @Override
    public void onStepDone(String stepName) {
      doneStep = stepName;
    }
  }

  @Test
  public void thePickedPhotoBecomesTheViewersProfilePictureThenTheStepIsDone() throws Exception {
    NuxHost host = Robolectric.buildActivity(NuxHost.class).setup().get();
    NUXProfilePhotoFragment fragment = new NUXProfilePhotoFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    // The choose button starts an activity for result. Robolectric's shadow records that intent,
    // so it can be read back without any picker running.
    fragment.getView().findViewById(R.id.fragment_nux_step_profile_picture_choose_button).performClick();
    Intent picker = shadowOf(host).getNextStartedActivityForResult().intent;
    assertEquals(Intent.ACTION_PICK, picker.getAction());

    // The picker's cropper hands back the edited photo.
    File photo = new File(host.getCacheDir(), "cropped.png");
    // An 8 by 8 ARGB bitmap compressed to PNG gives a real, decodable image file.
    // try-with-resources closes the stream before the fragment reads the file.
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    Intent result = new Intent().putExtra("edit_gallery_ipc_bundle_extra_key", new EditGalleryIpcBundle("m1", Uri.fromFile(photo)));
    // The result goes straight to the fragment rather than through the activity's result dispatch.
    // The bundle is stored under the extra key the cropper uses.
    fragment.onActivityResult(423, Activity.RESULT_OK, result);
    // Polls for up to 250 × 20 ms while the upload completes asynchronously. Each round runs the
    // posted main-thread tasks and then sleeps for background work.
    for (int i = 0; i < 250 && host.doneStep == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    assertEquals("upload_profile_pic", host.doneStep);
    String viewer = LocalGraphServer.get().execute("{\"root\":\"viewer\",\"variables\":{}}");
    // Passing the response as the message makes a failure print the whole viewer JSON. The check
    // needs both the file URI and the camera_roll source to be present.
    assertTrue(viewer, viewer.contains(Uri.fromFile(photo).toString()) && viewer.contains("camera_roll"));
  }

  @Test
  public void theCamerasPhotoBecomesTheViewersProfilePictureThenTheStepIsDone() throws Exception {
    NuxHost host = Robolectric.buildActivity(NuxHost.class).setup().get();
    NUXProfilePhotoFragment fragment = new NUXProfilePhotoFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();

    File photo = new File(host.getCacheDir(), "taken.png");
    try (FileOutputStream out = new FileOutputStream(photo)) {
      Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
    }
    // The camera path returns a plain URI under a different extra key, with no edit-gallery
    // bundle.
    fragment.onActivityResult(421, Activity.RESULT_OK, new Intent().putExtra("extra_key_media_no_staging_ground", Uri.fromFile(photo)));
    for (int i = 0; i < 250 && host.doneStep == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    assertEquals("upload_profile_pic", host.doneStep);
    String viewer = LocalGraphServer.get().execute("{\"root\":\"viewer\",\"variables\":{}}");
    // Unlike the picker case, only the URI is checked here, not the source.
    assertTrue(viewer, viewer.contains(Uri.fromFile(photo).toString()));
  }

  @Test
  public void afterItsViewIsMadeAgainTheChooseButtonStillOpensThePicker() {
    NuxHost host = Robolectric.buildActivity(NuxHost.class).setup().get();
    NUXProfilePhotoFragment fragment = new NUXProfilePhotoFragment();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Detached and attached again (as from the back stack): the view is made again, onCreate does not run.
    host.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
    // Detach then attach, each with commitNow, destroys and recreates the view synchronously while
    // the same fragment instance survives. A listener wired only at creation would be lost; the
    // click below shows the button is wired again.
    host.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

    fragment.getView().findViewById(R.id.fragment_nux_step_profile_picture_choose_button).performClick();
    assertEquals(Intent.ACTION_PICK, shadowOf(host).getNextStartedActivityForResult().intent.getAction());
  }
}

/*
 * Robolectric tests of the camera screen. Each test stores a signed-in session, launches
 * CameraActivity with the main-feed source name and takes the CameraFragment from the fragment
 * container. Each test then drives the fragment's state controller with messages and checks the
 * current screen and the stored configuration attributes. The cases are gallery navigation and
 * back handling, keeping the same view across detach and attach, a hashtag seed that asks for
 * confirmation before setting the caption, and applying a template. After each test the recorded
 * process start is forgotten so the next test starts without it.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.lasso.R;
import com.facebook.lasso.camera.CameraActivity;
import com.facebook.lasso.data.configuration.ComposerConfiguration;
import com.facebook.lasso.data.model.TemplateMetadata;

import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;

@RunWith(RobolectricTestRunner.class)
public class CameraFragmentTest {

  @After
  public void forgetTheProcessStart() {
    ProcessStart.forget();
  }

  @Test
  public void galleryOpensFromTheCameraAndBackReturnsThenClosesTheCamera() {
    // A signed-in user opens the camera from the main screen's camera tab.
    new ProfileStore(RuntimeEnvironment.getApplication()).setSession("ana1", "token-1", "Ana");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
        .putExtra("extra_camera_source_name", "kttr_camera_source_main_feed_lasso");
    ActivityController<CameraActivity> controller = Robolectric.buildActivity(CameraActivity.class, intent).setup();
    CameraActivity activity = controller.get();
    CameraFragment fragment =
        (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // A fresh launch starts on the camera screen.
    assertEquals(CameraScreens.CAMERA, fragment.stateController.getCurrentState());

    fragment.stateController.sendMessage("GalleryMessages.OPEN_GALLERY");
    assertEquals(CameraScreens.GALLERY, fragment.stateController.getCurrentState());

    // While the gallery is showing, the fragment consumes back (returns true) and returns to the
    // camera screen.
    assertTrue(fragment.onBackPressed());
    assertEquals(CameraScreens.CAMERA, fragment.stateController.getCurrentState());

    // A second back, now on the camera screen, reaches the activity and finishes it.
    activity.onBackPressed();
    assertTrue(activity.isFinishing());
    // 2147483648L is 1L << 31, beyond the int range, so it must be written as a long; the flag is
    // expected to be off once the camera has closed.
    assertFalse(((CaptureConfigurations) fragment.stateController.getAttributes()
        .getAttribute(CaptureConfigurations.KEY)).hasFlag(2147483648L));
  }

  @Test
  public void theCameraShowsAgainWhenItsViewIsMadeAnew() {
    new ProfileStore(RuntimeEnvironment.getApplication()).setSession("ana1", "token-1", "Ana");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
        .putExtra("extra_camera_source_name", "kttr_camera_source_main_feed_lasso");
    CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    CameraFragment fragment =
        (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    // Kept so the view can be compared with the one the fragment shows after being attached again.
    View firstView = fragment.getView();

    // The fragment's view is taken down and made again (as when it is detached and attached).
    activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
    activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

    // The fragment hands back the same view instance rather than inflating a new one, and puts it
    // back under the fragment container.
    assertSame(firstView, fragment.getView());
    assertSame(activity.findViewById(R.id.fragment_container), fragment.getView().getParent());
  }

  @Test
  public void aCameraOpenedWithAHashtagAsksToClearThenPutsItInTheCaption() {
    new ProfileStore(RuntimeEnvironment.getApplication()).setSession("ana1", "token-1", "Ana");
    Bundle seed = new Bundle();
    // A hashtag seed with tag "beach" is expected to turn into the caption "#beach".
    seed.putString("source_type", "hashtag");
    seed.putString("hashtag", "beach");
    ArrayList<Bundle> metadataList = new ArrayList<>();
    metadataList.add(seed);
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
        .putExtra("extra_camera_source_name", "kttr_camera_source_main_feed_lasso")
        .putParcelableArrayListExtra("metadata_list", metadataList);
    CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    CameraFragment fragment =
        (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);

    // The camera asks whether to clear it for the data it was opened with; the user agrees.
    AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
    assertTrue(dialog != null && dialog.isShowing());
    dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    // Idling runs what the positive click posted to the main looper before the state and caption
    // are checked.
    shadowOf(Looper.getMainLooper()).idle();

    assertEquals(CameraScreens.CAMERA, fragment.stateController.getCurrentState());
    assertEquals("#beach", String.valueOf(((ComposerConfiguration) fragment.stateController.getAttributes()
        .getAttribute(ComposerConfiguration.KEY)).mCaption));
  }

  @Test
  public void anAppliedTemplateIsTheOneTheCameraRecordsTo() {
    new ProfileStore(RuntimeEnvironment.getApplication()).setSession("ana1", "token-1", "Ana");
    Intent intent = new Intent(RuntimeEnvironment.getApplication(), CameraActivity.class)
        .putExtra("extra_camera_source_name", "kttr_camera_source_main_feed_lasso");
    CameraActivity activity = Robolectric.buildActivity(CameraActivity.class, intent).setup().get();
    CameraFragment fragment =
        (CameraFragment) activity.getSupportFragmentManager().findFragmentById(R.id.fragment_container);
    TemplateMetadataBuilder builder = new TemplateMetadataBuilder();
    builder.templateId = "template-1";
    TemplateMetadata template = new TemplateMetadata(builder);

    // The configuration keeps the very template instance that was sent, as assertSame below shows.
    fragment.stateController.sendMessageWithPayload(SeededDataMessages.APPLY_TEMPLATE, template);

    assertSame(template, ((TemplateConfiguration) fragment.stateController.getAttributes()
        .getAttribute(TemplateConfiguration.KEY)).mTemplate);
  }
}

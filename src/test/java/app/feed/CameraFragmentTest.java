package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.facebook.lasso.R;
import com.facebook.lasso.camera.CameraActivity;
import com.facebook.lasso.data.model.TemplateMetadata;

import android.content.Intent;
import android.view.View;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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
    assertEquals(CameraScreens.CAMERA, fragment.stateController.getCurrentState());

    fragment.stateController.sendMessage("GalleryMessages.OPEN_GALLERY");
    assertEquals(CameraScreens.GALLERY, fragment.stateController.getCurrentState());

    assertTrue(fragment.onBackPressed());
    assertEquals(CameraScreens.CAMERA, fragment.stateController.getCurrentState());

    activity.onBackPressed();
    assertTrue(activity.isFinishing());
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
    View firstView = fragment.getView();

    // The fragment's view is taken down and made again (as when it is detached and attached).
    activity.getSupportFragmentManager().beginTransaction().detach(fragment).commitNow();
    activity.getSupportFragmentManager().beginTransaction().attach(fragment).commitNow();

    assertSame(firstView, fragment.getView());
    assertSame(activity.findViewById(R.id.fragment_container), fragment.getView().getParent());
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

    fragment.stateController.sendMessageWithPayload(SeededDataMessages.APPLY_TEMPLATE, template);

    assertSame(template, ((TemplateConfiguration) fragment.stateController.getAttributes()
        .getAttribute(TemplateConfiguration.KEY)).mTemplate);
  }
}

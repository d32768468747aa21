/*
 * Adds the avatar autogen fragment to a plain activity and checks its camera screen. With the
 * camera permission granted, the last image button logs a camera-button event and then a capture
 * failure, since Robolectric offers no camera device. Removing the fragment leaves the camera
 * manager with no subscription. Both the analytics logger and the camera manager are looked up
 * through the fragment's own injector.
 */
package app.feed;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Looper;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.fragment.app.FragmentActivity;

import com.facebook.analytics.AnalyticsLoggerImpl;

import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AvatarAutogenFragmentTest {

  @Test
  public void withTheCameraAllowedTheCaptureButtonAsksTheCameraWhichHasNoDeviceHere() throws InterruptedException {
    shadowOf((Application) RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AvatarAutogenFragment fragment = new AvatarAutogenFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    List<View> buttons = new ArrayList<>();
    // Buttons are gathered in depth-first order, and the test takes the last one found as the
    // capture button.
    collect(fragment.cameraContainer, ImageButton.class, buttons);
    // collect returns the list's size, so this checks that at least one SurfaceView sits in the
    // camera container.
    assertTrue(collect(fragment.cameraContainer, SurfaceView.class, new ArrayList<>()) > 0);

    AnalyticsLoggerImpl analytics = ((AvatarAnalyticsLogger) ServiceLocator2.resolve(4, 25392, fragment.injector)).analyticsLogger;
    buttons.get(buttons.size() - 1).performClick();
    // Polls up to 100 times at 20 ms for the failure event, because the capture result does not
    // arrive within the click.
    for (int i = 0; i < 100 && !logged(analytics, "capture_failed"); i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }
    assertTrue(logged(analytics, "autogen_camera_button"));
    assertTrue(logged(analytics, "capture_failed"));
  }

  @Test
  public void aTornDownScreenLeavesNoSubscriptionWithTheCamera() {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    AvatarAutogenFragment fragment = new AvatarAutogenFragment();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // The fragment is removed in a second commit right after the add, with no looper pass in
    // between.
    activity.getSupportFragmentManager().beginTransaction().remove(fragment).commitNow();

    assertNull(((AvatarCameraManager) ServiceLocator2.resolve(0, 25373, fragment.injector)).subscription);
  }

  private static boolean logged(AnalyticsLoggerImpl analytics, String action) {
    // True if any sent event carries the given action in its "action" parameter.
    return analytics.getSentEvents().stream().anyMatch(event -> action.equals(event.params.get("action")));
  }

  /**
   * Walks the tree depth-first and appends the view and each descendant of the given type to
   * found. It returns the list's size after this subtree, which also counts entries added before
   * the call.
   */
  private static int collect(View view, Class<?> type, List<View> found) {
    if (type.isInstance(view)) {
      found.add(view);
    }
    if (view instanceof ViewGroup) {
      for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
        collect(((ViewGroup) view).getChildAt(i), type, found);
      }
    }
    return found.size();
  }
}

/*
 * Drives the profile-picture guard flow's screens inside a hosted activity and checks what each
 * one writes into the flow model fetched from the activity's locator. The cases are the landing
 * page's next button, picking a recent photo, picking a frame served by the local graph server,
 * and the controller stepping from the landing page to the photo screen. host adds each screen to
 * a plain FragmentActivity. The assertions read the model and the fragment's hasNavigated flag.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.ContentValues;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.facebook.analytics.AnalyticsLoggerImpl;
import com.facebook.lasso.R;
import com.facebook.wem.ui.ChangeProfilePhotoFragment;
import com.facebook.wem.ui.GuardLandingPageFragment;
import com.facebook.wem.ui.PPSSFlowDataModel;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProfilePictureGuardTest {

  /**
   * Sets up a bare activity, commits the fragment synchronously into its content view, then idles
   * the main looper so work the fragment posted while starting runs before the test clicks
   * anything.
   */
  private static FragmentActivity host(androidx.fragment.app.Fragment fragment) {
    FragmentActivity activity = Robolectric.buildActivity(FragmentActivity.class).setup().get();
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    shadowOf(Looper.getMainLooper()).idle();
    return activity;
  }

  @Test
  public void nextOnTheLandingPageTurnsTheGuardOnAndFinishesTheStep() {
    GuardLandingPageFragment fragment = new GuardLandingPageFragment();
    FragmentActivity activity = host(fragment);
    activity.findViewById(R.id.next_button).performClick();

    // The model is read through the activity's locator; the assertions only pass if this is the
    // instance the click updated.
    PPSSFlowDataModel flow = PPSSFlowDataModel.getInstance(ServiceLocator2.get(activity));
    assertTrue(flow.showShield);
    assertTrue(fragment.hasNavigated);
    List<AnalyticsEvent4> events = AnalyticsLoggerImpl.getInstance().getSentClientEvents();
    // Only the newest client event is checked, so events sent earlier during set-up don't affect
    // the result.
    AnalyticsEvent4 last = events.get(events.size() - 1);
    assertEquals("fb4a_guard_guard_enabled", last.getEventName());
    assertEquals("guard_bundle", last.params.get("step_in_flow"));
  }

  @Test
  public void aRecentPhotoPickedOnTheChangePhotoScreenBecomesTheFlowsPhoto() {
    Application app = RuntimeEnvironment.getApplication();
    // Granting read access and inserting one image row gives the selector exactly one recent photo
    // to show.
    shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE);
    ContentValues values = new ContentValues();
    values.put(MediaStore.Images.Media.DISPLAY_NAME, "beach.jpg");
    Uri photo = app.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
    ChangeProfilePhotoFragment fragment = new ChangeProfilePhotoFragment();
    FragmentActivity activity = host(fragment);

    RecyclerView selector = activity.findViewById(R.id.selector_view);
    assertEquals(1, selector.getAdapter().getItemCount());
    // A RecyclerView creates no child views until it is measured and laid out. Measuring with spec
    // 0 (unspecified) and laying out at 1000 by 200 makes getChildAt(0) non-null.
    selector.measure(0, 0);
    selector.layout(0, 0, 1000, 200);
    selector.getChildAt(0).performClick();

    PPSSFlowDataModel flow = PPSSFlowDataModel.getInstance(ServiceLocator2.get(activity));
    // Only the last path segment, the inserted row's id, is compared, so the test does not depend
    // on the rest of the URI's form.
    assertEquals(photo.getLastPathSegment(), flow.pickedImageUri.getLastPathSegment());
    assertEquals("0", flow.userId);
    assertTrue(fragment.hasNavigated);
  }

  @Test
  public void aFramePickedOnTheDesignScreenBecomesTheFlowsOverlay() throws InterruptedException {
    // The default data is loaded before the screen starts; the wait below expects three frames
    // from it.
    backend.LocalGraphServer.load(backend.LocalGraphServer.DEFAULT_DATA);
    com.facebook.wem.ui.AddDesignFragment fragment = new com.facebook.wem.ui.AddDesignFragment();
    FragmentActivity activity = host(fragment);
    RecyclerView selector = activity.findViewById(R.id.selector_view);
    // Frames arrive asynchronously. The loop polls up to 300 times at 10 ms (about 3 s), idling
    // the main looper each round, and stops once three items are present. A timeout falls through
    // to the assertion.
    for (int i = 0; i < 300 && selector.getAdapter().getItemCount() < 3; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    assertEquals(3, selector.getAdapter().getItemCount());
    selector.measure(0, 0);
    selector.layout(0, 0, 1000, 200);
    selector.getChildAt(2).performClick();
    PPSSFlowDataModel flow = PPSSFlowDataModel.getInstance(ServiceLocator2.get(activity));
    // Picking a frame fills overlayParams asynchronously too, so it is polled in the same way.
    for (int i = 0; i < 300 && flow.overlayParams == null; i++) {
      Thread.sleep(10);
      shadowOf(Looper.getMainLooper()).idle();
    }
    // The third row (index 2) is expected to carry id po2.
    assertEquals("po2", flow.overlayParams.id);
    activity.findViewById(R.id.primary_button).performClick();
    assertTrue(fragment.hasNavigated);
  }

  @Test
  public void theFlowControllerOpensTheLandingPageAndMovesOnToTheNextStep() {
    com.facebook.wem.ui.PPSSFlowControllerFragment controller = new com.facebook.wem.ui.PPSSFlowControllerFragment();
    FragmentActivity activity = host(controller);
    // On start the controller shows the landing page. Its next button makes the controller replace
    // that page with the photo screen and set the step to 2.
    assertTrue(controller.getCurrentFragment() instanceof GuardLandingPageFragment);
    activity.findViewById(R.id.next_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertTrue(controller.getCurrentFragment() instanceof ChangeProfilePhotoFragment);
    assertEquals(2, controller.flowState.dataModel.step);
  }
}

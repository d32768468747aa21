/*
 * Runs the React fragment for one route in a Robolectric activity and checks three things in
 * order: the route renders with the props built from the arguments, back presses go to JavaScript
 * while the instance runs, and after an instance error the retry button renders the route again.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FbReactFragmentTest {
  /**
   * What the route handler puts in its text view: one line per prop, with the surfaceID being
   * react_ followed by the route name.
   */
  private static final String RENDERED = "FacebookAppRouteHandler\nfabric: false\nrouteName: CompassionResourceRoute\n"
      + "surfaceID: react_CompassionResourceRoute\nuri: fb://compassion_resource?topic=7";

  @Test
  public void rendersTheRouteSendsBackToJavaScriptAndRetriesAfterAnError() {
    ActivityController<FragmentActivity> controller = Robolectric.buildActivity(FragmentActivity.class).setup();
    FragmentActivity activity = controller.get();
    // As CompassionResourceClickListener opens it.
    FragmentArgs args = new FragmentArgs();
    args.bundle.putString("uri", "fb://compassion_resource?topic=7");
    args.bundle.putString("route_name", "CompassionResourceRoute");
    FbReactFragment fragment = new FbReactFragment();
    fragment.setArguments(args.build());
    activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    // Idling the main looper lets the instance start and render before rootView is read.
    shadowOf(Looper.getMainLooper()).idle();

    // The route renders through the app's route handler, with the props the fragment builds.
    assertEquals(RENDERED, ((TextView) fragment.rootView.getChildAt(0)).getText().toString());
    // While the instance runs, back goes to the JavaScript side.
    assertTrue(fragment.onBackPressed());
    // The JavaScript call log records the hardwareBackPress event sent through
    // RCTDeviceEventEmitter with a null payload.
    assertTrue(fragment.getCurrentReactContext().jsCalls.contains("RCTDeviceEventEmitter.emit[hardwareBackPress, null]"));

    // An error of the instance shows the error view (back is the host's then); retry renders the route again.
    ((ReactFragmentRegistry) ServiceLocator2.getService(25614, ServiceLocator2.get(activity))).onReactError(new RuntimeException("js"));
    assertEquals(null, fragment.rootView);
    assertFalse(fragment.onBackPressed());
    fragment.getView().findViewById(R.id.react_error_retry_button).performClick();
    shadowOf(Looper.getMainLooper()).idle();
    assertEquals(RENDERED, ((TextView) fragment.rootView.getChildAt(0)).getText().toString());
    // Takes the activity through pause, stop and destroy so the fragment and its instance are torn
    // down at the end.
    controller.pause().stop().destroy();
  }
}

/*
 * Drives the name step of onboarding end to end: a host activity that records which step reported
 * done, the name fragment added to it, first and last names typed in, and a click on submit. The
 * test then pumps the main looper until the host hears back, and checks both the reported step
 * name and that the local back end now stores the last name.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import backend.LocalGraphServer;
import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class NUXNativeNameFragmentTest {

  /** The onboarding host, as UserAccountNUXActivity hears from its steps. */
  public static class NuxHost extends FragmentActivity implements NuxStepListener {
    /**
     * Stays null until a step reports done, so the polling loop below waits on it becoming
     * non-null.
     */
    String doneStep;

    @Override
    public void onStepDone(String stepName) {
      doneStep = stepName;
    }
  }

  @Test
  public void submittedNamesReachTheBackEndThenTheStepIsDone() throws InterruptedException {
    NuxHost host = Robolectric.buildActivity(NuxHost.class).setup().get();
    NUXNativeNameFragment fragment = new NUXNativeNameFragment();
    // commitNow attaches the fragment synchronously, so getView() is ready on the next line.
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
    ((EditText) fragment.getView().findViewById(R.id.native_first_name)).setText("Mei");
    ((EditText) fragment.getView().findViewById(R.id.native_last_name)).setText("Lin");
    fragment.getView().findViewById(R.id.submit_native_name).performClick();
    // Up to 250 rounds of 20 ms, about five seconds. The submit finishes asynchronously and posts
    // its callback, so each round runs the tasks posted to the main looper and sleeps to let
    // background work progress. The loop stops early once doneStep is set.
    for (int i = 0; i < 250 && host.doneStep == null; i++) {
      shadowOf(Looper.getMainLooper()).idle();
      Thread.sleep(20);
    }

    assertEquals("native_name", host.doneStep);
    assertNotNull(LocalGraphServer.get().find("native_last_name", "Lin"));
  }
}

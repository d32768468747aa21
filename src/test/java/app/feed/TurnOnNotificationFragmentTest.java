/*
 * Checks the onboarding step that asks to turn on notifications. With notifications disabled, its
 * button opens the system app-notification settings and does not yet tell the host. When the host
 * activity resumes with notifications enabled, the step calls the host's
 * onTurnOnNotificationClicked. The host is a minimal activity that only records that call. The
 * notification manager's enabled flag is switched through its Robolectric shadow.
 */
package app.feed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.NotificationManager;
import android.content.Context;
import android.provider.Settings;

import androidx.fragment.app.FragmentActivity;

import com.facebook.lasso.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class TurnOnNotificationFragmentTest {

  /** The onboarding host, as UserAccountNUXActivity hears from the step. */
  public static class NuxHost extends FragmentActivity implements NuxStepHost {
    /**
     * Set only by the step's callback, so it stays false until the step reports success.
     */
    boolean notificationsOn;

    @Override
    public void onTurnOnNotificationClicked() {
      notificationsOn = true;
    }
  }

  @Test
  public void turnOnOpensTheSettingsAndComingBackWithNotificationsOnEndsTheStep() {
    Application app = RuntimeEnvironment.getApplication();
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    shadowOf(notifications).setNotificationsEnabled(false);
    ActivityController<NuxHost> controller = Robolectric.buildActivity(NuxHost.class).setup();
    NuxHost host = controller.get();
    host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, new TurnOnNotificationFragment()).commitNow();

    host.findViewById(R.id.nux_step_turn_on_notification_button).performClick();
    assertEquals(Settings.ACTION_APP_NOTIFICATION_SETTINGS, shadowOf(app).getNextStartedActivity().getAction());
    // Opening settings alone does not count; the host hears nothing until notifications are
    // actually on.
    assertFalse(host.notificationsOn);

    shadowOf(notifications).setNotificationsEnabled(true);
    // Pause then resume models coming back from the settings screen; the step must re-read the
    // enabled flag during this resume for the host to be told.
    controller.pause().resume();
    assertTrue(host.notificationsOn);
  }
}

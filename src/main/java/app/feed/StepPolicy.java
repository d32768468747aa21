package app.feed;

import android.content.Context;

import androidx.core.app.NotificationManagerCompat;

import com.facebook.ipc.model.NuxStep;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Which onboarding steps this app shows: those it has a screen for. The turn-on-notification step
 * is dropped when notifications are already on, and then is still to be reported as accepted.
 */
public final class StepPolicy {
  public static final List<String> SHOWN_STEPS =
      Arrays.asList("native_name", "upload_profile_pic", "turn_on_notification", "quick_friending");
  public final Context context;
  public boolean turnOnNotificationPending;

  public StepPolicy(InjectorContext injector) {
    this.context = ContextProvider2.getAppContext(injector);
  }

  public boolean isAllowed(String stepName) {
    return SHOWN_STEPS.contains(stepName);
  }

  public List<NuxStep> filterSteps(List<NuxStep> steps) {
    List<NuxStep> allowed = new ArrayList<>();
    for (NuxStep step : steps) {
      if (!isAllowed(step.name)) {
        continue;
      }
      if (step.name.equals("turn_on_notification") && NotificationManagerCompat.from(context).areNotificationsEnabled()) {
        turnOnNotificationPending = true;
        continue;
      }
      allowed.add(step);
    }
    return allowed;
  }
}

/*
 * Shows the turn-on-notifications step: a styled button and an image whose listeners receive this
 * fragment, plus an impression log each time the view is built. handleTurnOnClick requests the
 * permission and sets awaitingSettingsReturn when notifications are off, or asks
 * UserAccountNUXActivity to finish when they are on. onResume logs whether the user came back with
 * notifications on or off. When they are on, it calls onTurnOnNotificationClicked on a NuxStepHost
 * activity.
 */
package app.feed;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.FragmentActivity;

import com.facebook.growth.nux.UserAccountNUXActivity;
import com.facebook.lasso.R;
import com.facebook.resources.ui.FbButton;

public final class TurnOnNotificationFragment extends NuxBaseFragment {
  public static final String __redex_internal_original_name =
      "com.facebook.growth.nux.turnonnotification.TurnOnNotificationFragment";
  public ToolbarHelper toolbarHelper;
  public NotificationImpressionLogger impressionLogger;
  public NotificationPermissionHelper permissionHelper;
  public GatekeeperStore gatekeeperStore;
  /**
   * True between a permission request from handleTurnOnClick and the next onResume, which logs the
   * outcome once and clears it.
   */
  public boolean awaitingSettingsReturn = false;

  public static void handleTurnOnClick(TurnOnNotificationFragment turnOnNotificationFragment) {
    // While notifications are off, a click only requests permission; the finish request comes only
    // from a click made while they are on.
    if (!turnOnNotificationFragment.permissionHelper.isEnabled()) {
      turnOnNotificationFragment.awaitingSettingsReturn = true;
      turnOnNotificationFragment.permissionHelper.requestPermission();
      return;
    }
    FragmentActivity activity = turnOnNotificationFragment.getActivity();
    // Activities of any other type are left alone.
    if ((activity instanceof UserAccountNUXActivity)) {
      ((UserAccountNUXActivity) activity).onFinishRequested();
    }
  }

  @Override
  public final View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    View inflate = inflater.inflate(R.layout.fragment_nux_step_turn_on_notification, container, false);
    FbButton fbButton = (FbButton) inflate.findViewById(R.id.nux_step_turn_on_notification_button);
    this.toolbarHelper.styleButton(fbButton);
    ImageView imageView = (ImageView) inflate.findViewById(R.id.nux_step_turn_on_notification_image);
    fbButton.setOnClickListener(new TurnOnButtonClickListener(this));
    imageView.setOnClickListener(new TurnOnImageClickListener(this));
    // Logged on each onCreateView, so a rebuilt view logs another impression.
    NotificationImpressionLogger.log(this.impressionLogger, "impression");
    return inflate;
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    InjectorContext injector = ServiceLocator2.get(getContext());
    this.gatekeeperStore = GatekeeperStoreProvider.get(injector);
    this.permissionHelper = new NotificationPermissionHelper(injector, ContextProvider2.getAppContext(injector));
    // The impression logger is shared and created once per application scope.
    if (NotificationImpressionLogger.instance == null) {
      // The outer null test skips locking once the instance exists. Inside the lock, this caller
      // builds the instance only when InitGuard.enter returns a guard, and exit runs in finally
      // even if construction throws.
      synchronized (NotificationImpressionLogger.class) {
        InitGuard scopeGuard = InitGuard.enter(NotificationImpressionLogger.instance, injector);
        if (scopeGuard != null) {
          try {
            InjectorContext applicationInjector = injector.getApplicationInjector();
            // Built from the application injector rather than the fragment's injector.
            NotificationImpressionLogger.instance = new NotificationImpressionLogger(applicationInjector);
          } finally {
            scopeGuard.exit();
          }
        }
      }
    }
    this.impressionLogger = NotificationImpressionLogger.instance;
    this.toolbarHelper = new ToolbarHelper(injector);
  }

  @Override
  public final void onResume() {
    super.onResume();
    // Runs on every resume, including the first, so if notifications are already on, a NuxStepHost
    // activity is called at once.
    if (this.permissionHelper.isEnabled()) {
      if (this.awaitingSettingsReturn) {
        NotificationImpressionLogger.log(this.impressionLogger, "come_back_with_notif_on");
        this.awaitingSettingsReturn = false;
      }
      FragmentActivity activity = getActivity();
      if ((activity instanceof NuxStepHost)) {
        ((NuxStepHost) activity).onTurnOnNotificationClicked();
        return;
      }
      return;
    }
    // The off outcome is logged only after a request from this fragment; plain resumes with
    // notifications off log nothing.
    if (this.awaitingSettingsReturn) {
      NotificationImpressionLogger.log(this.impressionLogger, "come_back_with_notif_off");
      this.awaitingSettingsReturn = false;
    }
  }
}

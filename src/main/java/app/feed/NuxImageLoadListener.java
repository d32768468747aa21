package app.feed;

import android.app.Activity;

/**
 * Runs when the goal celebration's image has loaded: the launcher's view goes up over the
 * activity, and the dismiss is scheduled once its sound is ready too.
 */
public final class NuxImageLoadListener implements Runnable {
  public final DelightsFloatingGenericLauncher launcher;

  public NuxImageLoadListener(DelightsFloatingGenericLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void run() {
    Activity activity = ContextUtil.findContextOfType(launcher.draweeView == null ? null : launcher.draweeView.getContext(), Activity.class);
    if (activity == null || activity.isFinishing()) {
      return;
    }
    DelightsOverlayManager overlayManager = (DelightsOverlayManager) ServiceLocator2.getService(0, 25584, launcher.mInjector);
    overlayManager.show(activity, launcher.draweeView);
    launcher.isVisible = true;
    DelightsFloatingGenericLauncher.scheduleDismissIfReady(launcher);
  }
}

package app.feed;

/**
 * The floating launcher's animation load: a loaded animation plays and counts as shown, so the
 * dismiss can be scheduled; a failure is reported and the delight is taken down.
 */
public final class FloatingLoadListener implements FloatingControllerListener {
  public final DelightsFloatingGenericLauncher launcher;

  public FloatingLoadListener(DelightsFloatingGenericLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void onFinalImageSet(AnimatedDrawable2 drawable) {
    launcher.mediaHandle = new AnimationHandle(drawable);
    launcher.mediaHandle.start();
    launcher.isVisible = true;
    DelightsFloatingGenericLauncher.scheduleDismissIfReady(launcher);
  }

  @Override
  public void onFailure(Throwable error) {
    ((DelightsErrorReporter) ServiceLocator2.getService(3, 25580, launcher.mInjector)).log("Failed to load animation:" + error);
    DelightsFloatingGenericLauncher.reset(launcher);
  }
}

package app.feed;

/** Takes the floating delight down when its display time is over. */
public final class FloatingDismissRunnable implements Runnable {
  public final DelightsFloatingGenericLauncher launcher;

  public FloatingDismissRunnable(DelightsFloatingGenericLauncher launcher) {
    this.launcher = launcher;
  }

  @Override
  public void run() {
    DelightsFloatingGenericLauncher.reset(launcher);
  }
}

/*
 * Runnable that holds a SettingsListener and a SettingsResult callback; its run body is empty, so
 * executing it has no effect.
 */
package app.feed;

public final class SettingsApplyTask implements Runnable {
  public final SettingsListener listener;
  public final SettingsResult callback;

  public SettingsApplyTask(SettingsListener listener, SettingsResult callback) {
    this.listener = listener;
    this.callback = callback;
  }

  @Override
  public final void run() {
  }
}

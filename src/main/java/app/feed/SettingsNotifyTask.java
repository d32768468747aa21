/*
 * Runnable that carries a SettingsListener; its run body is empty, so executing it does no work.
 */
package app.feed;

public final class SettingsNotifyTask implements Runnable {
  public final SettingsListener listener;

  public SettingsNotifyTask(SettingsListener listener) {
    this.listener = listener;
  }

  @Override
  public final void run() {
  }
}

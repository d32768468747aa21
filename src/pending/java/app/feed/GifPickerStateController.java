/*
 * Tracks how the picker should close: dismiss sends BACK through dispatcher when backPending is
 * set, and hides closer when asked.
 */
package app.feed;

import android.app.Activity;

import com.google.common.base.Preconditions;

public final class GifPickerStateController {

  public final Activity activity;
  public final UiContext componentContext;
  public boolean backPending = true;
  public PickerSheet closer;
  /**
   * Starts null. dismiss calls checkNotNull on it, so it must be assigned before any dismissal.
   */
  public ActionCallback dispatcher = null;

  public GifPickerStateController(Activity activity, UiContext componentContext) {
    this.activity = activity;
    this.componentContext = componentContext;
  }

  public static void dismiss(GifPickerStateController stateController, boolean hide) {
    final ActionCallback dispatcher = stateController.dispatcher;
    Preconditions.checkNotNull(dispatcher);
    if (stateController.backPending) {
      dispatcher.dispatchMessage("StateControllerMessages.BACK");
    }
    if (hide) {
      final PickerSheet closer = stateController.closer;
      Preconditions.checkNotNull(closer);
      closer.hide();
    }
    // Reset after every call, so a false value set by a handler covers one dismissal only.
    stateController.backPending = true;
  }
}

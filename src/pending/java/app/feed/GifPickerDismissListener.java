/*
 * On dialog dismissal, calls the controller's dismiss without hiding, so BACK may be sent but the
 * closer is left untouched.
 */
package app.feed;

public final class GifPickerDismissListener implements DialogDismissListener {

  public final GifPickerStateController controller;

  public GifPickerDismissListener(GifPickerStateController controller) {
    this.controller = controller;
  }

  @Override
  public final void onDismiss() {
    GifPickerStateController.dismiss(controller, false);
  }
}

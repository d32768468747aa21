/*
 * Receives the password typed to delete a PIN and asks the controller's pin service to delete the
 * fragment's current PIN with it. The outcome goes to a DeletePinWithPasswordCallback built from
 * the same controller, view and fragment.
 */
package app.feed;

public final class DeletePinPasswordListener implements TextResultListener {
  public final PinAuthView callback;
  public final PaymentPinFragment paymentFlow;
  public final LegacyDeleteWithPasswordController removePinController;

  public DeletePinPasswordListener(LegacyDeleteWithPasswordController removePinController,
      PaymentPinFragment paymentFlow, PinAuthView callback) {
    this.removePinController = removePinController;
    this.paymentFlow = paymentFlow;
    this.callback = callback;
  }

  @Override
  public void onResult(String password) {
    LegacyDeleteWithPasswordController controller = removePinController;
    // The PIN id is read from the fragment when the password arrives, not when this listener is
    // built.
    controller.pinService.deletePin(paymentFlow.getPinId(), password, false,
        new DeletePinWithPasswordCallback(controller, callback, paymentFlow));
  }
}

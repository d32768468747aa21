/*
 * Action-button listener whose primary and secondary clicks both do nothing; it only keeps the
 * change-PIN controller it was constructed with.
 */
package app.feed;

public final class ChangePinNoOpListener implements ActionButtonListener {
  public final ChangePinController changePinController;

  public ChangePinNoOpListener(ChangePinController changePinController) {
    this.changePinController = changePinController;
  }

  @Override
  public void onPrimaryClick() {
  }

  @Override
  public void onSecondaryClick() {
  }
}

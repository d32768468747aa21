/*
 * Action-button listener for the password-delete path whose primary and secondary clicks both do
 * nothing; it only holds the controller passed in at construction.
 */
package app.feed;

public final class EmptyDeletePinListener implements ActionButtonListener {
  public final LegacyDeleteWithPasswordController deletePinController;

  public EmptyDeletePinListener(LegacyDeleteWithPasswordController deletePinController) {
    this.deletePinController = deletePinController;
  }

  @Override
  public void onPrimaryClick() {
  }

  @Override
  public void onSecondaryClick() {
  }
}

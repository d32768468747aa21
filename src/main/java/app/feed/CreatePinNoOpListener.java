/*
 * Action-button listener whose primary and secondary clicks both do nothing; it only keeps the
 * create-PIN controller it was constructed with.
 */
package app.feed;

public final class CreatePinNoOpListener implements ActionButtonListener {
  public final CreatePinController createPinController;

  public CreatePinNoOpListener(CreatePinController createPinController) {
    this.createPinController = createPinController;
  }

  @Override
  public void onPrimaryClick() {
  }

  @Override
  public void onSecondaryClick() {
  }
}

/*
 * Reports a failed save to the button by calling updateSaveState(false); success leaves the button
 * untouched.
 */
package app.feed;

public final class SaveButtonCallback implements SaveCallback {
  public final SaveButtonBase saveButton;
    @Override
    public final void onFailure() {
        this.saveButton.updateSaveState(false);
    }
    @Override
    public final void onSuccess() {
    }
public SaveButtonCallback(final SaveButtonBase saveButton) {
        this.saveButton = saveButton;
    }

}

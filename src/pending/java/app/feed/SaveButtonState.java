/*
 * Mutable state shared between SaveButtonBinder and its click listener: the bound button, the save
 * handler and two accessibility labels.
 */
package app.feed;

import com.facebook.attachments.angora.actionbutton.SaveButton;

public final class SaveButtonState {
    public SaveButton saveButton;
    public SaveButtonBase saveState;
    public final String addLabel;
    public final String removeLabel;

    public SaveButtonState(String addLabel, String removeLabel) {
        this.addLabel = addLabel;
        this.removeLabel = removeLabel;
    }
}

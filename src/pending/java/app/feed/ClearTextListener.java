package app.feed;

import android.view.View;

/** Simple on click listener that clears the text of the owner's input field. */
public final class ClearTextListener implements View.OnClickListener {

    public final TextInputPanel owner;

    public ClearTextListener(TextInputPanel owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        // Empties the field in place; nothing else on the owner is changed.
        owner.inputField.setText("");
    }
}

/*
 * Watches an input and calls PlaceCreationFragment.updateSaveButtonState only when the text
 * crosses between blank and non-blank, keeping the previous text in lastText to compare against.
 */
package app.feed;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

public final class BlankStateTextWatcher implements TextWatcher {
    public final PlaceCreationFragment controller;
    public String lastText;

    /**
     * The starting text must be non-null, since toString() is called on it; it seeds the first
     * comparison.
     */
    public BlankStateTextWatcher(PlaceCreationFragment placeCreationFragment, CharSequence charSequence) {
        this.controller = placeCreationFragment;
        this.lastText = charSequence.toString();
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    // Notifies the fragment only when the text switches between blank and non-blank.
    @Override
    public void afterTextChanged(Editable editable) {
        int trimmedLength;
        int i;
        // Here 1 means blank, and a null or whitespace-only value counts as blank. Typing "a" into
        // "" flips 1 to 0 and updates the button; going from "a" to "ab" stays at 0 and skips it.
        if (this.lastText != null) {
            trimmedLength = TextUtils.getTrimmedLength(this.lastText) == 0 ? 1 : 0;
        } else {
            trimmedLength = 1;
        }
        if (editable != null) {
            i = TextUtils.getTrimmedLength(editable) == 0 ? 1 : 0;
        } else {
            i = 1;
        }
        if (trimmedLength != i) {
            PlaceCreationFragment.updateSaveButtonState(this.controller);
        }
        this.lastText = editable.toString();
    }
}

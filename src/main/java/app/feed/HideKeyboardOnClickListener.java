/*
 * A click listener that hides the soft keyboard using the controller's search field window token.
 * The clicked view is ignored, so any view it is attached to dismisses the keyboard.
 */
package app.feed;

import android.view.View;

public final class HideKeyboardOnClickListener implements View.OnClickListener {
    public final AudiencePickerInclusionExclusionFragment controller;

    public HideKeyboardOnClickListener(final AudiencePickerInclusionExclusionFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(final View view) {
        this.controller.inputMethodManager.hideSoftInputFromWindow(this.controller.searchEditText.getWindowToken(), 0);
    }
}

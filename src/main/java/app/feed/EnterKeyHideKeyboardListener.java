package app.feed;

import android.view.KeyEvent;
import android.view.View;

public final class EnterKeyHideKeyboardListener implements View.OnKeyListener {
    public final AudiencePickerInclusionExclusionFragment controller;

    public EnterKeyHideKeyboardListener(final AudiencePickerInclusionExclusionFragment controller) {
        this.controller = controller;
    }

    @Override
    public final boolean onKey(final View view, final int keyCode, final KeyEvent keyEvent) {
        // Every Enter event is consumed, so Enter never reaches the field. Other keys and a null
        // event return false and pass through.
        if (keyEvent != null && keyEvent.getKeyCode() == KeyEvent.KEYCODE_ENTER) {
            this.controller.inputMethodManager.hideSoftInputFromWindow(this.controller.searchEditText.getWindowToken(), 0);
            return true;
        }
        return false;
    }
}

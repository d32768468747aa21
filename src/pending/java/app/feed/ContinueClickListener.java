/*
 * On continue, hides the keyboard, reads the pin field and passes its text to the submit listener.
 * Only a zero-length field is skipped, so whitespace is submitted as is.
 */
package app.feed;

import android.view.View;

public final class ContinueClickListener implements View.OnClickListener {
    public final PinEntryFragment fragment;

    public ContinueClickListener(PinEntryFragment pinEntryFragment) {
        this.fragment = pinEntryFragment;
    }

    @Override
    public final void onClick(View view) {
        FocusUtil.hideKeyboard(this.fragment.A1K());
        String obj = this.fragment.pinInput.getText().toString();
        if (!obj.isEmpty()) {
            this.fragment.submitListener.onSubmit(obj);
        }
    }
}

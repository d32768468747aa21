/*
 * Mirrors the CVV field into the view model: after each edit, the full current text is posted to
 * cvvText, which CvvAuthFragment observes.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

public final class CvvTextWatcher implements TextWatcher {
    public final CvvAuthFragment fragment;

    public CvvTextWatcher(CvvAuthFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * The two earlier hooks stay empty, and only the settled text is used.
     */
    @Override
    public final void afterTextChanged(Editable s) {
        CvvViewModel vm = fragment.mViewModel;
        String text = s.toString();
        vm.cvvText.setValue(text);
    }
}

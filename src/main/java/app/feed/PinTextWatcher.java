package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.confirmation.fragment.ConfCodeInputFragment;

/** The code screen's PIN input: the confirm button is enabled while a code is typed. */
public final class PinTextWatcher implements TextWatcher {
    public final ConfCodeInputFragment fragment;

    public PinTextWatcher(ConfCodeInputFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
        fragment.finishButton.setEnabled(text.length() > 0);
    }
}

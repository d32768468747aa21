/*
 * Hides the email confirmation screen's error line as soon as the user edits the email.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.facebook.confirmation.fragment.ConfEmailFragment;

/** Typing a new email takes the last error away. */
public final class EmailTextWatcher implements TextWatcher {
    public final ConfEmailFragment fragment;

    public EmailTextWatcher(ConfEmailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    /**
     * Only this callback acts, and it runs after every change, including one that empties the
     * field.
     */
    @Override
    public void afterTextChanged(Editable text) {
        fragment.errorText.setVisibility(View.GONE);
    }
}

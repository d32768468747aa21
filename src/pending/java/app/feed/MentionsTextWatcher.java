/*
 * Drops the view's cached state after each text change, unless the view has set ignoreTextChange
 * to mark the edit as one it made itself.
 */
package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

import com.facebook.tagging.ui.MentionsAutoCompleteTextView;

public final class MentionsTextWatcher implements TextWatcher {
    public final MentionsAutoCompleteTextView view;

    public MentionsTextWatcher(MentionsAutoCompleteTextView view) {
        this.view = view;
    }

    @Override
    public final void afterTextChanged(Editable editable) {
        MentionsAutoCompleteTextView view = this.view;
        if (!view.ignoreTextChange) {
            view.cachedState = null;
        }
    }

    @Override
    public final void beforeTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }

    @Override
    public final void onTextChanged(CharSequence charSequence, int i, int i2, int i3) {
    }
}

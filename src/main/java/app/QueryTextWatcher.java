package app;

import android.text.Editable;
import android.text.TextWatcher;

/**
 * Watches the app's one-line search fields (binding 16390): line breaks that a paste brings into
 * the query become spaces.
 */
public final class QueryTextWatcher implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable s) {
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == '\n') {
                s.replace(i, i + 1, " ");
            }
        }
    }
}

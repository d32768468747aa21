package app.feed;

import android.text.Editable;
import android.text.TextWatcher;

/** A TextWatcher that a subclass only overrides where it acts (usually afterTextChanged). */
public abstract class TextWatcherBase implements TextWatcher {
    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable text) {
    }
}

package app.feed;

import android.content.Context;
import android.view.KeyEvent;
import android.view.inputmethod.InputMethodManager;
import android.widget.TextView;

/** "Done" on the zip code's keyboard: the keyboard goes away and the field lets go of focus (which checks it). */
public final class ZipCodeEditorActionListener implements TextView.OnEditorActionListener {
    public final ZipCodeInputView view;

    public ZipCodeEditorActionListener(ZipCodeInputView view) {
        this.view = view;
    }

    @Override
    public boolean onEditorAction(TextView field, int actionId, KeyEvent event) {
        ((InputMethodManager) field.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(field.getWindowToken(), 0);
        field.clearFocus();
        return false;
    }
}

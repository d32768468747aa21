package app.feed;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Keeps the text field a screen types into and the input method manager that hides its keyboard. */
public final class KeyboardHelper {
    public InputMethodManager inputMethodManager;
    public View view;

    public void attach(View view, Context context) {
        this.view = view;
        this.inputMethodManager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
    }

    /** Hides the soft keyboard shown for the view. */
    public static void hide(View view) {
        InputMethodManager input = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (input != null) {
            input.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }
}

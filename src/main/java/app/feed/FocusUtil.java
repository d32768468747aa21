package app.feed;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

/** Soft keyboard helpers. */
public final class FocusUtil {
    private FocusUtil() {
    }

    /** Takes the focus (and the soft keyboard) off the activity's views. */
    public static void focus(Activity activity) {
        hideKeyboard(activity);
    }

    public static void clearFocus(Activity activity) {
        focus(activity);
    }

    public static void focus(FrxHost host) {
        hideKeyboard(host.activity);
    }

    /** Hides the soft keyboard the view's window shows (a null view: none). */
    public static void hideKeyboard(View view) {
        if (view == null) return;
        InputMethodManager imm = (InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Hides the soft keyboard of the activity's focused view (or its window). */
    public static void hideKeyboard(Activity activity) {
        if (activity == null) return;
        View focused = activity.getCurrentFocus();
        View view = focused != null ? focused : activity.getWindow().getDecorView();
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm != null) imm.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    /** Gives the view the input focus; a null view is left alone. */
    public static void requestFocus(android.view.View view) {
        if (view != null) {
            view.requestFocus();
        }
    }

    /** Shows the soft keyboard for the view; a null view is left alone. */
    public static void showSoftInput(android.view.View view) {
        if (view != null) {
            android.view.inputmethod.InputMethodManager input = (android.view.inputmethod.InputMethodManager)
                    view.getContext().getSystemService(android.content.Context.INPUT_METHOD_SERVICE);
            if (input != null) {
                input.showSoftInput(view, 0);
            }
        }
    }
}

package app.feed;

import android.view.View;

/**
 * A short message at the bottom of the screen with an optional action, in the app's colours (the
 * Material snackbar; it needs a Material theme and throws IllegalArgumentException without one).
 */
public final class Snackbar {
    public final com.google.android.material.snackbar.Snackbar snackbar;
    /** Where the action goes. */
    public final ActionLayout layout = new ActionLayout();

    private Snackbar(com.google.android.material.snackbar.Snackbar snackbar) {
        this.snackbar = snackbar;
    }

    public static Snackbar make(View view, CharSequence text, int duration, int textColorRes, int backgroundColorRes) {
        com.google.android.material.snackbar.Snackbar snackbar = com.google.android.material.snackbar.Snackbar.make(view, text, duration);
        snackbar.setTextColor(view.getContext().getColor(textColorRes));
        snackbar.setBackgroundTint(view.getContext().getColor(backgroundColorRes));
        return new Snackbar(snackbar);
    }

    public void setBackgroundColor(int color) {
        snackbar.setBackgroundTint(color);
    }

    public void show() {
        snackbar.show();
    }

    public boolean isShown() {
        return snackbar.isShown();
    }

    /** Lets the message take up to lines lines. */
    public void setMaxLines(int lines) {
        android.widget.TextView text = snackbar.getView().findViewById(com.google.android.material.R.id.snackbar_text);
        if (text != null) {
            text.setMaxLines(lines);
        }
    }

    /** The action of the message. */
    public final class ActionLayout {
        public void setAction(CharSequence text, View.OnClickListener listener) {
            snackbar.setAction(text, listener);
        }
    }
}

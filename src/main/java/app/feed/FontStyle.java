package app.feed;

import android.graphics.Typeface;

/** Font weights of the app's type face. */
public enum FontStyle {
    REGULAR(Typeface.NORMAL), MEDIUM(Typeface.BOLD), BOLD(Typeface.BOLD);

    public final int style;

    FontStyle(int style) {
        this.style = style;
    }
}

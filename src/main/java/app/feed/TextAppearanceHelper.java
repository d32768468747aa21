package app.feed;

import android.widget.TextView;

/** Applies a text appearance style to a text view. */
public final class TextAppearanceHelper {
    private TextAppearanceHelper() {
    }

    public static void setTextAppearance(TextView view, int style) {
        view.setTextAppearance(style);
    }
}

package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;

/** Gives a view the background it is handed (a decor background taken back from a popover). */
public final class ButtonStyler {
    private ButtonStyler() {}

    public static void apply(View view, Drawable background) {
        view.setBackground(background);
    }
}

package app.feed;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.view.ViewTreeObserver;

/**
 * Gives a view the background it is handed (a decor background taken back from a popover), and
 * takes a layout listener off a view.
 */
public final class ButtonStyler {
    private ButtonStyler() {}

    public static void apply(View view, Drawable background) {
        view.setBackground(background);
    }

    public static void removeOnGlobalLayoutListener(View view, ViewTreeObserver.OnGlobalLayoutListener listener) {
        view.getViewTreeObserver().removeOnGlobalLayoutListener(listener);
    }
}

package app.feed;

import android.view.View;

/** Accessibility labels of views. */
public final class ViewAccessibility {
    private ViewAccessibility() {
    }

    /** A title bar is announced by its title. */
    public static void setAccessibilityTitle(TitleBar titleBar, String title) {
        if (titleBar instanceof View) {
            ((View) titleBar).setContentDescription(title);
        }
    }
}

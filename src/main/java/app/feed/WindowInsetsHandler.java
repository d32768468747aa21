package app.feed;

import android.view.View;
import android.view.WindowInsets;

/**
 * Lets a full-screen surface draw under the translucent status bar: the window's top inset is
 * dropped before the view applies the rest (navigation bar, sides).
 */
public final class WindowInsetsHandler implements View.OnApplyWindowInsetsListener {
    @Override
    public WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
        return view.onApplyWindowInsets(insets.replaceSystemWindowInsets(
                insets.getSystemWindowInsetLeft(), 0, insets.getSystemWindowInsetRight(), insets.getSystemWindowInsetBottom()));
    }
}

package app.feed;

import android.content.Context;
import android.util.TypedValue;

/** The height the screen's chrome takes above an app's content: the status bar and the action bar. */
public final class ChromeDimens {
    private ChromeDimens() {
    }

    public static int getHeight(Context context) {
        int height = 0;
        int statusBar = context.getResources().getIdentifier("status_bar_height", "dimen", "android");
        if (statusBar > 0) {
            height += context.getResources().getDimensionPixelSize(statusBar);
        }
        TypedValue actionBar = new TypedValue();
        if (context.getTheme().resolveAttribute(android.R.attr.actionBarSize, actionBar, true)) {
            height += TypedValue.complexToDimensionPixelSize(actionBar.data, context.getResources().getDisplayMetrics());
        }
        return height;
    }
}

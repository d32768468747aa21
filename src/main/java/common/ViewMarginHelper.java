package common;

import android.view.View;
import android.view.ViewGroup;

/** Sets a view's top, start and end margins; a null value leaves that margin as it is. */
public final class ViewMarginHelper {
    private ViewMarginHelper() {
    }

    public static void applyMargins(View view, Integer top, Integer start, Integer end) {
        if (!(view.getLayoutParams() instanceof ViewGroup.MarginLayoutParams)) {
            return;
        }
        ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) view.getLayoutParams();
        if (top != null) {
            params.topMargin = top;
        }
        if (start != null) {
            params.setMarginStart(start);
        }
        if (end != null) {
            params.setMarginEnd(end);
        }
        view.setLayoutParams(params);
    }
}

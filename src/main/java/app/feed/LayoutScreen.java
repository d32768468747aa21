package app.feed;

import android.content.Context;
import android.view.ContextThemeWrapper;
import android.view.View;
import android.view.ViewGroup;

/** One FB Pay screen's layout, inflated in the screen's theme (0 keeps the caller's). */
public class LayoutScreen extends CvvAuthLayout {
    public final int layoutRes;

    public LayoutScreen(Context context, int theme, int layoutRes) {
        super(theme == 0 ? context : new ContextThemeWrapper(context, theme));
        this.layoutRes = layoutRes;
    }

    public View inflate(ViewGroup container) {
        return inflater.inflate(layoutRes, container, false);
    }
}

package app.feed;

import android.view.View;

/** The root view the sheet's content was laid in, for views that measure against the screen. */
public final class RootViewHelper {
    public final View rootView;

    public RootViewHelper(View rootView) {
        this.rootView = rootView;
    }
}

/*
 * Makes a ViewStack wrapping a new FrameLayout, built from the given context on each call.
 */
package app.feed;

import android.content.Context;
import android.widget.FrameLayout;

/** Makes view stacks. */
public final class ViewStackFactory {
    private ViewStackFactory() {
    }

    public static ViewStack create(Context context) {
        return new ViewStack(new FrameLayout(context));
    }
}

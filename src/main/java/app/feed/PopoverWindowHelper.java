package app.feed;

import android.app.Activity;
import android.view.View;

/** The view that players shown over an activity are added to: its window's content view. */
public final class PopoverWindowHelper {
    private PopoverWindowHelper() {
    }

    public static View getRootView(Activity activity) {
        return activity.findViewById(android.R.id.content);
    }
}

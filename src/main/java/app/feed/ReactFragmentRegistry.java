package app.feed;

import java.util.LinkedHashSet;
import java.util.Set;

/**
 * The React screens that exist (from onCreate to onDestroy); an error of the React instance goes to
 * each of them. Used on the UI thread only.
 */
public final class ReactFragmentRegistry {
    public final Set observers = new LinkedHashSet();

    public void onReactError(Exception exception) {
        ThreadAssert.assertMainThread();
        for (Object observer : new java.util.ArrayList(observers)) {
            ((BackPressListener3) observer).onReactError(exception);
        }
    }
}
